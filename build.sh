#!/bin/sh
# Builds the app's resources with aapt2 and runs the tests under Robolectric.
set -e
m=~/.m2/repository
mvn -q -B test-compile
awk '/ class /{t=$5} / int /{n=$4; if (t == "style") gsub("_", ".", n); sub(";", "", $6); print "com.dev.jai.Exchangely:" t "/" n " = " $6}' \
  src/main/java/com/dev/jai/Exchangely/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt \
  -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar target/res.zip
unzip -oq $m/androidx/test/monitor/*/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn -B surefire:test

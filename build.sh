#!/bin/bash
# Builds Capacitor and the app with their resources, then runs the test under Robolectric.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
C=node_modules/@capacitor/android/capacitor/src/main
S=(-S $C/res)
P=
for a in target/lib/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
cp $d/classes.jar $d.jar
[ -d $d/res ] && S+=(-S $d/res)
P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${S[@]}" -A src/main/assets -A $C/assets \
-I target/lib/android-all-*.jar -F target/app.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P:1}
javac -d target/classes -cp 'target/lib/*' $(find $C/java target/gen src/*/java -name '*.java')
java -cp 'target/classes:target/lib/*:src/test/resources' org.junit.runner.JUnitCore com.zenravel.patientportal.MainActivityTest

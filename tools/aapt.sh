# Unpacks the AAR libraries into target/classes, builds the host stand-ins of the native libraries
# (C in stubs/), and has Debian's aapt make R and the resource apk for the app and every library.
set -e
cd "$(dirname "$0")/.."
JAVA_HOME=${JAVA_HOME:-$(dirname $(dirname $(readlink -f $(which javac))))}
T=target
mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
S=""; P=""
# uCrop is built on the old support library: jetify it to AndroidX before unpacking.
JETIFY="com.yalantis.ucrop"
[ -f $T/jetifier-cp.txt ] || mvn -q -f tools/jetifier/pom.xml dependency:build-classpath -Dmdep.outputFile=$PWD/$T/jetifier-cp.txt
for n in $JETIFY; do
  if [ -f $T/aar/$n.aar ] && [ ! -f $T/aar/$n.jetified ]; then
    rm -rf $T/aar/$n; java -cp "$(cat $T/jetifier-cp.txt)" tools/jetifier/Jetify.java $T/aar/$n.aar $T/aar/$n.jet.aar && mv $T/aar/$n.jet.aar $T/aar/$n.aar && touch $T/aar/$n.jetified
  fi
done
for f in $T/aar/*.aar; do n=$(basename $f .aar); mkdir -p $T/aar/$n; (cd $T/aar/$n && unzip -qo ../$n.aar); done
for d in $T/aar/*/; do
  [ -f $d/classes.jar ] && (cd $T/classes && unzip -qo ../../$d/classes.jar -x 'META-INF/*')
  for j in $d/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && unzip -qo ../../$j -x 'META-INF/*'); done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -d $d/res ] && S="$S -S $d/res"
  [ -n "$pkg" ] && P="$P:$pkg"
done
mkdir -p $T/native
gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o $T/native/libimagepipeline.so stubs/imagepipeline.c
NIP=$(ls stubs/nip/*.c 2>/dev/null || true)
[ -z "$NIP" ] || gcc -shared -fPIC -I$JAVA_HOME/include -I$JAVA_HOME/include/linux -o $T/native/libNativeImageProcessor.so $NIP
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r --extra-packages ${P#:} -F $T/resources.ap_ --min-sdk-version 21 --target-sdk-version 29
cat > $T/test-classes/com/android/tools/test_config.properties <<P2
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=frame.studio.football
P2

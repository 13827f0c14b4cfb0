#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aar, puts their
# classes in target/classes, makes R with Debian's aapt and writes Robolectric's test config.
set -e
t=$PWD/target
rm -rf "$t/aar-x" "$t/generated-sources/r"
mkdir -p "$t/aar-x" "$t/classes" "$t/generated-sources/r" "$t/generated-test-resources/com/android/tools"
res=()
packages=()
for aar in "$t"/aar/*.aar; do
    d="$t/aar-x/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
    done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        # Debian's aapt is v1; the AARs' resources are written for aapt2.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/g' \
            -e 's/(<attr name="android:[^"]*")[[:space:]]*format="[^"]*"/\1/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
        find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$t/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.RenviBex.Namaz.e.Janaza.Urdu.Offline
EOF

#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes in target/classes and
# links the app's and their resources with Debian's aapt into target/resources.ap_ and R classes.
set -e
cd target
rm -rf aar-unpacked generated-sources/r
mkdir -p aar-unpacked classes generated-sources/r
res=() packages=()
for aar in aar/*.aar; do
    dir=aar-unpacked/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] || continue
    res+=(-S "$dir/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
    [ "$package" = androidx.cardview ] || packages+=("$package")
done
# aapt v1 reads ids declared as <item type="id"/>, not as <id/>.
sed -i 's/<id name=/<item type="id" name=/' aar-unpacked/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_ -J generated-sources/r
# The project holds its own R class.
rm generated-sources/r/com/brarefen/randomnumber/R.java

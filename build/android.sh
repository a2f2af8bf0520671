#!/usr/bin/env bash
# Does what the Android build would do before javac, with Debian's aapt: unpacks each AndroidX AAR
# (its classes into target/classes, its res for aapt), builds the phrase database asset from its
# SQL text, compiles the app's res with the AARs' res into target/app-res.apk, makes R for the app
# and for each AAR package that has resources, and tells Robolectric where all of it is.
set -euo pipefail
base=$1
target=$2
unpacked=$target/aar
assets=$target/assets
rdir=$target/generated-sources/r
rm -rf "$unpacked" "$assets" "$rdir"
mkdir -p "$unpacked" "$assets/databases" "$rdir" "$target/classes" "$target/test-classes/com/android/tools"

res=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
  dir=$unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -q -o "$dir/classes.jar" -d "$target/classes"
  fi
  if [ -d "$dir/res" ]; then
    # aapt1 rejects <id name="x"/>
    { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g'
    res+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

sqlite3 "$assets/databases/phrases.db" < "$base/src/main/db/phrases.sql"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A "$assets" \
  --extra-packages "$extra" -J "$rdir" -F "$target/app-res.apk"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/app-res.apk
android_custom_package=space.lanlaria.choky
PROPS

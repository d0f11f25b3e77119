#!/usr/bin/env bash
# Links the app's resources with those of the unpacked AARs (Debian's aapt): writes R.java for the app
# and for every library package, and the resource apk that Robolectric reads.
# Usage: build/aapt.sh <unpacked aar dir> <R.java dir> <resource apk>
set -euo pipefail
aar=$1 gen=$2 out=$3
res=() packages=()
for dir in "$aar"/*/; do
  if [ -d "$dir/res" ]; then
    # aapt1 does not read <id name="x"/> in a library's values.xml; the same entry as an item it reads.
    find "$dir/res" -name 'values*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$out" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"

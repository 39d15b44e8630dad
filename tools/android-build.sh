#!/usr/bin/env bash
# Maven's generate-sources step: puts the classes of the AARs that Maven copied to target/aars on
# the class path, then links src/main/res with their resources through Debian's aapt into the
# R.java files and target/resources.apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
gen=target/generated-sources/r
rm -rf target/aar "$gen"
mkdir -p target/aar/main target/aar/test target/classes target/test-classes "$gen"

unpack() { # unpack SCOPE CLASS_DIR: each AAR of target/aars/SCOPE to target/aar/SCOPE, its classes to CLASS_DIR
    for aar in target/aars/"$1"/*.aar; do
        local dir=target/aar/$1/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
        done
    done
}

unpack main target/classes
unpack test target/test-classes

res=() packages=()
for dir in target/aar/main/*; do
    [ -d "$dir/res" ] || continue
    # aapt 1 reads neither aapt2's <id name="…"/> nor the newer android:lStar attribute.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$gen" -F target/resources.apk

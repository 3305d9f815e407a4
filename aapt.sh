#!/bin/bash
# Run by the build (pom.xml): unpacks the AARs that Maven copied to target/aars, puts their
# classes into target/classes and makes R (target/r) and the resource package with Debian's aapt.
set -e
T=target
mkdir -p $T/classes $T/r
res=(-S src/main/res)
pkgs=()
for aar in $T/aars/*.aar; do
    d=${aar%.aar}
    rm -rf $d
    unzip -qo $aar -d $d
    for jar in $d/classes.jar $d/libs/*.jar; do
        [ -f $jar ] && unzip -qo $jar -d $T/classes
    done
    [ -d $d/res ] && res+=(-S $d/res)
    pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    --extra-packages $(IFS=:; echo "${pkgs[*]}") -J $T/r -F $T/resources.ap_

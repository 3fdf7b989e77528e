#!/usr/bin/env bash
# AspectJ for SingleClickAspect, in two steps around javac. Usage: aspect.sh aspect|weave <build dir>
#  aspect: javac compiles the aspect (and, for ajc's class path only, what it uses), then ajc finishes it
#          (adds aspectOf(), which the two pre-woven whiteboard classes call) into the classes folder.
#  weave:  ajc weaves the aspect into a copy of the app's own classes (the libraries' classes are left alone);
#          DrawToolBar and BoardColorSlcPopWindow already call the aspect themselves and are not woven again.
set -euo pipefail
step=$1; out=$(cd "$2" && pwd)
cp="$out/classes:$(cat "$out/cp-compile.txt")"
ajc() { java -cp "$out/aspectjtools.jar" org.aspectj.tools.ajc.Main -1.8 -nowarn "$@"; }
aspect=com/ys7/enterprise/aop/SingleClickAspect
if [ "$step" = aspect ]; then
  rm -rf "$out/aspect-javac" "$out/aspect-deps" "$out/aspect-done" && mkdir -p "$out/aspect-javac" "$out/aspect-deps"
  javac -g -nowarn -source 8 -target 8 -proc:none -cp "$cp" -d "$out/aspect-deps" \
    -sourcepath "$out/staged-src:$out/generated-sources/r:$out/generated-sources/protobuf/java:stubs/android" \
    "src/main/java/$aspect.java" 2>&1 | grep -v '^warning\|^Note\|^[0-9]* warning' || true
  mkdir -p "$out/aspect-javac/$(dirname $aspect)" && mv "$out/aspect-deps/$aspect"*.class "$out/aspect-javac/$(dirname $aspect)/"
  ajc -inpath "$out/aspect-javac" -cp "$out/aspect-deps:$cp" -d "$out/aspect-done"
  cp -r "$out/aspect-done/." "$out/classes/"
else
  woven=$out/weave-in
  rm -rf "$woven" && mkdir -p "$woven"
  (cd "$out/classes" && find com/ys7 com/pellalio com/norbeza -name '*.class' \
     ! -path "$aspect*" ! -path 'com/pellalio/vcs/board/DrawToolBar.class' \
     ! -path 'com/pellalio/vcs/board/BoardColorSlcPopWindow.class' -print0 2>/dev/null \
   | xargs -0 cp --parents -t "$woven")
  ajc -inpath "$woven" -aspectpath "$out/aspect-done" -cp "$cp" -d "$out/classes"
fi

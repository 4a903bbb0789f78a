#!/usr/bin/env bash
# Builds the JNI libraries in stubs/native with gcc into <target>/native (java.library.path of the
# tests and the start). The JDK's jni.h is looked for under the given Java home, JAVA_HOME, then
# the JDK of the javac on PATH.
set -euo pipefail
out=$1/native
src=$(cd "$(dirname "$0")/../stubs/native" && pwd)
jdk=
for home in "${2:-}" "${2:-}/.." "${JAVA_HOME:-}" "$(dirname "$(dirname "$(readlink -f "$(command -v javac || echo /)")")")"; do
  if [ -n "$home" ] && [ -f "$home/include/jni.h" ]; then jdk=$home; break; fi
done
[ -n "$jdk" ] || { echo "native.sh: no jni.h under the Java home, JAVA_HOME or javac's JDK" >&2; exit 1; }
os=$(ls -d "$jdk"/include/*/ | head -1)
mkdir -p "$out"
build() { # library source libraries...
  local lib=$out/lib$1.so
  if [ ! -f "$lib" ] || [ "$src/$2" -nt "$lib" ] || [ "$0" -nt "$lib" ]; then
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$os" -I/usr/include/jerasure \
      -I/usr/include/webrtc_audio_processing -DWEBRTC_POSIX -DWEBRTC_AUDIO_PROCESSING_ONLY_BUILD \
      "$src/$2" -o "$lib" "${@:3}"
  fi
}
build amr-codec amr-codec.c -lopencore-amrnb
build codec2lib codec2lib.c -lcodec2
build sbccodec sbccodec.c -lsbc
build jerasure jerasure.c -lJerasure
build wlapm wlapm.cc -lwebrtc_audio_processing -lstdc++ -lm

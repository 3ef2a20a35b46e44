#!/bin/sh
# Builds the stand-in for the app's native library (see recarga_vt_android.c) as OUTDIR/librecarga-vt-android.so;
# run the app/tests with -Djava.library.path=OUTDIR.
set -e
OUT=${1:?usage: build.sh OUTDIR}
if [ -z "$JAVA_HOME" ]; then
	JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
fi
mkdir -p "$OUT"
gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
	-o "$OUT/librecarga-vt-android.so" "$(dirname "$0")/recarga_vt_android.c"

#!/usr/bin/env bash
# Builds the app and runs its Robolectric tests on a clean checkout; installs Debian's aapt and
# framework-res.apk first where the machine lacks them.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res
fi
mvn -B "$@" test

#!/usr/bin/env bash
# Starts the app as Android would, in its host Robolectric, against the replacement server.
# usage: tools/start.sh ["STEP; STEP; ..."]   (steps: type ID TEXT | click ID | tapat ID N | select ID POSITION | swipe ID | tap TEXT | menu ITEM | allow | pick FILE | snap FILE | wait [MS] | show NAME)
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8099}
python3 stubs/server/server.py --port "$PORT" & SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Drobolectric.logging=stdout \
  -Dstart.baseUrl="http://127.0.0.1:$PORT/inspectionapp" -Dstart.steps="${1:-}"

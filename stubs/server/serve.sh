#!/usr/bin/env bash
# Stand-in for the app's data server: serves data.json (ad settings, greetings, categories) on this machine.
cd "$(dirname "$0")" && exec python3 -m http.server 8765 --bind 127.0.0.1

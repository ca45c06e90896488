#!/usr/bin/env bash
# TLS and name fixtures for the stand-in server: a self-signed cert for the app's HTTPS hosts (server keystore + a
# trust store holding just that cert) and a hosts file mapping every host the code names to a loopback address
# ($STUB_IP, default 127.0.0.1; a different one lets two checkouts run their tests at once).
# Usage: test-tls.sh <outdir>
set -euo pipefail
OUT=$1; PW=changeit; IP=${STUB_IP:-127.0.0.1}
HOSTS="app.service.example browser.service.example agreements.example tracker.example share.example feedback.example browser.example api.example"
mkdir -p "$OUT"
if [ ! -f "$OUT/server.p12" ]; then
  keytool -genkeypair -keystore "$OUT/server.p12" -storetype PKCS12 -storepass $PW -keypass $PW \
    -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=app.service.example" \
    -ext "SAN=dns:app.service.example,dns:browser.service.example,dns:agreements.example" 2>/dev/null
  keytool -exportcert -keystore "$OUT/server.p12" -storepass $PW -alias server -rfc -file "$OUT/server.crt" 2>/dev/null
  keytool -importcert -noprompt -keystore "$OUT/truststore.p12" -storetype PKCS12 -storepass $PW \
    -alias stub-server -file "$OUT/server.crt" 2>/dev/null
fi
{ for h in $HOSTS; do echo "$IP $h"; done; printf '127.0.0.1 localhost\n::1 localhost\n'; } > "$OUT/hosts"

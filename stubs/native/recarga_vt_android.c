/*
 * Stand-in for the app's native library librecarga-vt-android.so (System.loadLibrary("recarga-vt-android")), the
 * natives of br.com.solsaza.rpc.security.SecurityRPC and br.com.solsaza.rpc.recharge.RechargeMobile.
 * Keeps the terminal code (sTC, 4 bytes big-endian -> gTC), serial control (sSI -> gSI) and user (sIU -> gIU) in
 * memory. Device serial (gUI/gUI2): 16 random hex digits kept in <dataDir>/rpc_serial once initialize() has run.
 * Hashes are plain SHA-256 (FIPS 180-4) as lowercase hex, matching stub.servidor.ServidorMobile:
 *   ck(buf)  = SHA-256(buf)                       password sent to the server
 *   s(v)     = SHA-256(v)                         signature of a text
 *   cC(v)    = SHA-256(v), first 8 hex digits     short check code
 *   gh()     = SHA-256("<terminal>;<serial>")     session/identity hash
 *   ghVU()   = SHA-256("<terminal>;<user>")       user validation hash
 *   gcc(n), gccW(n), gccR(n) = first 16 hex digits of SHA-256("<terminal>;<n>")   sign-on/request id
 * It decodes nothing. The NFC calls have no card reader behind them and answer "no card" (false, -1 or null).
 * Build: stubs/native/build.sh OUTDIR
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>
#include <string.h>

static jint terminal = 0, serialControle = 0, usuario = 0;
static jint sequencial = 0;
static unsigned char patrimonio[64];
static jint tamPatrimonio = 0;
static char serial[17] = "";
static char pastaDados[512] = "";

/* ---- SHA-256 (FIPS 180-4) ---- */
static const uint32_t K[64] = {
	0x428a2f98,0x71374491,0xb5c0fbcf,0xe9b5dba5,0x3956c25b,0x59f111f1,0x923f82a4,0xab1c5ed5,
	0xd807aa98,0x12835b01,0x243185be,0x550c7dc3,0x72be5d74,0x80deb1fe,0x9bdc06a7,0xc19bf174,
	0xe49b69c1,0xefbe4786,0x0fc19dc6,0x240ca1cc,0x2de92c6f,0x4a7484aa,0x5cb0a9dc,0x76f988da,
	0x983e5152,0xa831c66d,0xb00327c8,0xbf597fc7,0xc6e00bf3,0xd5a79147,0x06ca6351,0x14292967,
	0x27b70a85,0x2e1b2138,0x4d2c6dfc,0x53380d13,0x650a7354,0x766a0abb,0x81c2c92e,0x92722c85,
	0xa2bfe8a1,0xa81a664b,0xc24b8b70,0xc76c51a3,0xd192e819,0xd6990624,0xf40e3585,0x106aa070,
	0x19a4c116,0x1e376c08,0x2748774c,0x34b0bcb5,0x391c0cb3,0x4ed8aa4a,0x5b9cca4f,0x682e6ff3,
	0x748f82ee,0x78a5636f,0x84c87814,0x8cc70208,0x90befffa,0xa4506ceb,0xbef9a3f7,0xc67178f2};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void bloco(uint32_t h[8], const unsigned char *p) {
	uint32_t w[64], a, b, c, d, e, f, g, k, t1, t2;
	int i;
	for (i = 0; i < 16; i++)
		w[i] = (uint32_t) p[4 * i] << 24 | (uint32_t) p[4 * i + 1] << 16 | (uint32_t) p[4 * i + 2] << 8 | p[4 * i + 3];
	for (i = 16; i < 64; i++)
		w[i] = w[i - 16] + (ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3)) + w[i - 7]
				+ (ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10));
	a = h[0]; b = h[1]; c = h[2]; d = h[3]; e = h[4]; f = h[5]; g = h[6]; k = h[7];
	for (i = 0; i < 64; i++) {
		t1 = k + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
		t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
		k = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
	}
	h[0] += a; h[1] += b; h[2] += c; h[3] += d; h[4] += e; h[5] += f; h[6] += g; h[7] += k;
}

/* SHA-256 of buf as 64 lowercase hex digits plus NUL in hex[65]. */
static void sha256hex(const unsigned char *buf, size_t len, char hex[65]) {
	uint32_t h[8] = {0x6a09e667,0xbb67ae85,0x3c6ef372,0xa54ff53a,0x510e527f,0x9b05688c,0x1f83d9ab,0x5be0cd19};
	unsigned char resto[128];
	size_t i, n = len / 64 * 64, r = len - n, total;
	uint64_t bits = (uint64_t) len * 8;
	for (i = 0; i < n; i += 64)
		bloco(h, buf + i);
	memset(resto, 0, sizeof resto);
	memcpy(resto, buf + n, r);
	resto[r] = 0x80;
	total = r + 9 > 64 ? 128 : 64;
	for (i = 0; i < 8; i++)
		resto[total - 1 - i] = (unsigned char) (bits >> (8 * i));
	for (i = 0; i < total; i += 64)
		bloco(h, resto + i);
	for (i = 0; i < 8; i++)
		sprintf(hex + 8 * i, "%08x", h[i]);
}

static jstring hashTexto(JNIEnv *env, const char *texto, int digitos) {
	char hex[65];
	sha256hex((const unsigned char *) texto, strlen(texto), hex);
	hex[digitos] = 0;
	return (*env)->NewStringUTF(env, hex);
}

static jstring hashJString(JNIEnv *env, jstring v, int digitos) {
	const char *c;
	jstring r;
	if (v == NULL)
		return NULL;
	c = (*env)->GetStringUTFChars(env, v, NULL);
	r = hashTexto(env, c, digitos);
	(*env)->ReleaseStringUTFChars(env, v, c);
	return r;
}

static jstring idPedido(JNIEnv *env, jint n) {
	char t[64];
	snprintf(t, sizeof t, "%d;%d", terminal, n);
	return hashTexto(env, t, 16);
}

/* The device serial: read from <dataDir>/rpc_serial, else 16 random hex digits (saved there when known). */
static const char *serialDispositivo(void) {
	char arq[600];
	FILE *f;
	unsigned char b[8];
	int i;
	if (serial[0])
		return serial;
	snprintf(arq, sizeof arq, "%s/rpc_serial", pastaDados);
	if (pastaDados[0] && (f = fopen(arq, "r")) != NULL) {
		if (fscanf(f, "%16s", serial) != 1)
			serial[0] = 0;
		fclose(f);
		if (strlen(serial) == 16)
			return serial;
	}
	f = fopen("/dev/urandom", "rb");
	if (f == NULL || fread(b, 1, sizeof b, f) != sizeof b)
		memset(b, 0x5a, sizeof b);
	if (f != NULL)
		fclose(f);
	for (i = 0; i < 8; i++)
		sprintf(serial + 2 * i, "%02X", b[i]);
	if (pastaDados[0] && (f = fopen(arq, "w")) != NULL) {
		fputs(serial, f);
		fclose(f);
	}
	return serial;
}

#define SEC(n) Java_br_com_solsaza_rpc_security_SecurityRPC_##n
#define RM(n) Java_br_com_solsaza_rpc_recharge_RechargeMobile_##n

/* ---- SecurityRPC ---- */

JNIEXPORT jboolean JNICALL SEC(initialize)(JNIEnv *env, jclass c, jobject ctx, jstring dataDir, jint timeout, jstring debug) {
	if (dataDir != NULL) {
		const char *d = (*env)->GetStringUTFChars(env, dataDir, NULL);
		snprintf(pastaDados, sizeof pastaDados, "%s", d);
		(*env)->ReleaseStringUTFChars(env, dataDir, d);
		serial[0] = 0;
	}
	serialDispositivo();
	return JNI_TRUE;
}

JNIEXPORT jstring JNICALL SEC(cC)(JNIEnv *env, jclass c, jstring v) { return hashJString(env, v, 8); }
JNIEXPORT jstring JNICALL SEC(s)(JNIEnv *env, jclass c, jstring v) { return hashJString(env, v, 64); }
JNIEXPORT jint JNICALL SEC(gTC)(JNIEnv *env, jclass c) { return terminal; }
JNIEXPORT jstring JNICALL SEC(gUI)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, serialDispositivo()); }
JNIEXPORT jstring JNICALL SEC(gUI2)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, serialDispositivo()); }
JNIEXPORT jint JNICALL SEC(gSI)(JNIEnv *env, jclass c) { return serialControle; }
JNIEXPORT jint JNICALL SEC(gIU)(JNIEnv *env, jclass c) { return usuario; }

/* The terminal code comes as bytes (the server's hex codigoTerminal); up to 4 bytes, big-endian. */
JNIEXPORT jboolean JNICALL SEC(sTC)(JNIEnv *env, jclass c, jbyteArray data) {
	jsize n, i;
	jbyte b[4];
	jint v = 0;
	if (data == NULL || (n = (*env)->GetArrayLength(env, data)) < 1 || n > 4)
		return JNI_FALSE;
	(*env)->GetByteArrayRegion(env, data, 0, n, b);
	for (i = 0; i < n; i++)
		v = (v << 8) | (b[i] & 0xff);
	if (v <= 0)
		return JNI_FALSE;
	terminal = v;
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL SEC(sSI)(JNIEnv *env, jclass c, jint v) {
	if (v < 0)
		return JNI_FALSE;
	serialControle = v;
	return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL SEC(sIU)(JNIEnv *env, jclass c, jint v) {
	if (v < 0)
		return JNI_FALSE;
	usuario = v;
	return JNI_TRUE;
}

/* ---- RechargeMobile ---- */

/* Called as tc(codigoPatrimonio bytes, their length, sequencial): keeps them. */
JNIEXPORT void JNICALL RM(tc)(JNIEnv *env, jclass c, jbyteArray data, jint tamanho, jint seq) {
	jsize n = data == NULL ? 0 : (*env)->GetArrayLength(env, data);
	if (tamanho < n)
		n = tamanho;
	if (n > (jsize) sizeof patrimonio)
		n = sizeof patrimonio;
	if (n > 0)
		(*env)->GetByteArrayRegion(env, data, 0, n, (jbyte *) patrimonio);
	tamPatrimonio = n;
	sequencial = seq;
}

JNIEXPORT jstring JNICALL RM(gc)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, "1.0.0-stub"); }
JNIEXPORT jstring JNICALL RM(gcc)(JNIEnv *env, jclass c, jint n) { return idPedido(env, n); }
JNIEXPORT jstring JNICALL RM(gccW)(JNIEnv *env, jclass c, jint n) { return idPedido(env, n); }
JNIEXPORT jstring JNICALL RM(gccR)(JNIEnv *env, jclass c, jint n) { return idPedido(env, n); }

JNIEXPORT jstring JNICALL RM(gh)(JNIEnv *env, jclass c) {
	char t[64];
	snprintf(t, sizeof t, "%d;%s", terminal, serialDispositivo());
	return hashTexto(env, t, 64);
}

JNIEXPORT jstring JNICALL RM(ghVU)(JNIEnv *env, jclass c) {
	char t[32];
	snprintf(t, sizeof t, "%d;%d", terminal, usuario);
	return hashTexto(env, t, 64);
}

JNIEXPORT jstring JNICALL RM(ck)(JNIEnv *env, jclass c, jbyteArray buf, jint tamanho) {
	char hex[65];
	jsize n = buf == NULL ? 0 : (*env)->GetArrayLength(env, buf);
	jbyte *b;
	if (tamanho < n)
		n = tamanho < 0 ? 0 : tamanho;
	b = buf == NULL ? NULL : (*env)->GetByteArrayElements(env, buf, NULL);
	sha256hex((const unsigned char *) (b ? (const char *) b : ""), (size_t) n, hex);
	if (b)
		(*env)->ReleaseByteArrayElements(env, buf, b, JNI_ABORT);
	return (*env)->NewStringUTF(env, hex);
}

/* NFC: no reader behind this stand-in. */
JNIEXPORT jboolean JNICALL RM(prep)(JNIEnv *env, jclass c, jobject ctx, jint v, jbyteArray b, jint n) { return JNI_FALSE; }
JNIEXPORT jbyteArray JNICALL RM(powerUp)(JNIEnv *env, jclass c, jobject ctx, jbyte modo) { return NULL; }
JNIEXPORT jint JNICALL RM(sI)(JNIEnv *env, jclass c, jobject ctx, jbyteArray b, jbyteArray t, jbyteArray n, jint s, jint r) { return -1; }
JNIEXPORT jint JNICALL RM(sCI)(JNIEnv *env, jclass c, jobject ctx, jbyteArray b, jbyteArray t, jbyteArray n, jint s, jint r) { return -1; }
JNIEXPORT jint JNICALL RM(sCIP)(JNIEnv *env, jclass c, jobject ctx, jint s, jint ss, jbyteArray n, jint f, jbyteArray t, jint u, jint v) { return -1; }
JNIEXPORT jobject JNICALL RM(gCI)(JNIEnv *env, jclass c, jobject ctx, jint s, jint ss, jbyteArray n, jboolean f, jbyteArray t, jint u, jint v) { return NULL; }
JNIEXPORT jobject JNICALL RM(gCIL)(JNIEnv *env, jclass c, jobject ctx, jint s, jint ss, jbyteArray n, jboolean f, jbyteArray t, jint u, jint v, jbyteArray b) { return NULL; }
JNIEXPORT jobject JNICALL RM(iCP)(JNIEnv *env, jclass c, jobject ctx, jint s, jint ss, jint f) { return NULL; }
JNIEXPORT jobject JNICALL RM(lA)(JNIEnv *env, jclass c, jobject ctx, jint s, jint ss, jbyteArray n, jint f, jint u, jbyteArray t, jint v, jint r) { return NULL; }
JNIEXPORT jstring JNICALL RM(getC)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jstring JNICALL RM(getC2)(JNIEnv *env, jclass c) { return (*env)->NewStringUTF(env, ""); }
JNIEXPORT jint JNICALL RM(gSC)(JNIEnv *env, jclass c, jobject ctx, jint s, jint ss, jint f) { return -1; }

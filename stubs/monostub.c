// Stand-in for the Xamarin.Android runtime's JNI part.
#include <jni.h>

static jclass runtime;
static jmethodID dispatch;

// Per slot, one trampoline for each of ()V, one object, (II)V
#define SLOTS(X) X(0) X(1) X(2) X(3) X(4) X(5) X(6) X(7) X(8) X(9) X(10) X(11) X(12) X(13) X(14) X(15) \
	X(16) X(17) X(18) X(19) X(20) X(21) X(22) X(23)
#define CALL(n, arg, a, b) (*env)->CallStaticVoidMethod (env, runtime, dispatch, n, self, arg, a, b);
#define TRAMPOLINES(n) \
	static void v##n (JNIEnv *env, jobject self) { CALL (n, 0, 0, 0) } \
	static void l##n (JNIEnv *env, jobject self, jobject arg) { CALL (n, arg, 0, 0) } \
	static void i##n (JNIEnv *env, jobject self, jint a, jint b) { CALL (n, 0, a, b) }
SLOTS (TRAMPOLINES)
#define V(n) v##n,
#define L(n) l##n,
#define I(n) i##n,
static void *trampolines[3][24] = { { SLOTS (V) }, { SLOTS (L) }, { SLOTS (I) } };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass target, jstring name, jstring signature, jint kind, jint slot)
{
	if (!runtime) {
		runtime = (*env)->NewGlobalRef (env, cls);
		dispatch = (*env)->GetStaticMethodID (env, cls, "dispatch", "(ILjava/lang/Object;Ljava/lang/Object;II)V");
	}
	JNINativeMethod method = { (char *) (*env)->GetStringUTFChars (env, name, 0), (char *) (*env)->GetStringUTFChars (env, signature, 0), trampolines [kind][slot] };
	(*env)->RegisterNatives (env, target, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method.name);
	(*env)->ReleaseStringUTFChars (env, signature, method.signature);
}

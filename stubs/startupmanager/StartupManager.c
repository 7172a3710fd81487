/*
 * Stand-in for the native library "StartupManager" (a Windows DLL in the
 * product) that com.obnetia.spire.spireutils.utils.StartupManager loads with
 * System.loadLibrary("StartupManager"). This is a small JNI library for Linux
 * doing each native method's work here:
 *   - StartProcess/StartProcessEx: fork + exec (the parameters string is the
 *     whole command line, program name first, as with CreateProcess);
 *   - IsProcessExists/CloseApplication: check/end a process by its id;
 *   - IsInstancePresent: the one-instance check, an exclusive lock on
 *     ${TMPDIR:-/tmp}/<name>.lock held until the process ends;
 *   - SavePortNumber: writes the port to ${TMPDIR:-/tmp}/<name>.port, where the
 *     extension host (stubs/dexhost) reads it;
 *   - BringToFront*: raises the Java frames of this process (the manager's
 *     windows live in the same JVM);
 *   - UnitsIsMM: the locale's measurement system;
 *   - GetRegistryValue/SetParent: there is no registry and no foreign window
 *     parenting here: null/false.
 * Build: make -C stubs/startupmanager   (gives libStartupManager.so)
 */
#define _GNU_SOURCE
#include <jni.h>
#include <errno.h>
#include <fcntl.h>
#include <langinfo.h>
#include <locale.h>
#include <signal.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/file.h>
#include <sys/types.h>
#include <sys/wait.h>
#include <unistd.h>

#define CLS(name) Java_com_obnetia_spire_spireutils_utils_StartupManager_##name

/* ${TMPDIR:-/tmp}/<name><suffix>, with '/' and '\' of the name made '_' */
static void state_file(char *out, size_t len, const char *name, const char *suffix)
{
    const char *dir = getenv("TMPDIR");
    char clean[512];
    size_t i;
    if (dir == NULL || *dir == '\0')
        dir = "/tmp";
    for (i = 0; name[i] != '\0' && i < sizeof(clean) - 1; i++)
        clean[i] = (name[i] == '/' || name[i] == '\\') ? '_' : name[i];
    clean[i] = '\0';
    snprintf(out, len, "%s/%s%s", dir, clean, suffix);
}

/* splits a command line on blanks, keeping "quoted parts" together */
static char **split_args(const char *line, const char *program)
{
    size_t n = 0, cap = 8;
    char **argv = malloc(cap * sizeof(char *));
    const char *p = line ? line : "";
    while (*p) {
        char buf[4096];
        size_t k = 0;
        int quoted = 0;
        while (*p == ' ' || *p == '\t')
            p++;
        if (!*p)
            break;
        while (*p && (quoted || (*p != ' ' && *p != '\t'))) {
            if (*p == '"')
                quoted = !quoted;
            else if (k < sizeof(buf) - 1)
                buf[k++] = *p;
            p++;
        }
        buf[k] = '\0';
        if (n + 2 > cap) {
            cap *= 2;
            argv = realloc(argv, cap * sizeof(char *));
        }
        argv[n++] = strdup(buf);
    }
    if (n == 0)
        argv[n++] = strdup(program);
    argv[n] = NULL;
    return argv;
}

static jint start_process(JNIEnv *env, jstring command, jstring params, jstring workingDir)
{
    const char *cmd = (*env)->GetStringUTFChars(env, command, NULL);
    const char *par = params ? (*env)->GetStringUTFChars(env, params, NULL) : NULL;
    const char *dir = workingDir ? (*env)->GetStringUTFChars(env, workingDir, NULL) : NULL;
    char **argv = split_args(par, cmd);
    pid_t pid = fork();
    if (pid == 0) {
        setsid();
        if (dir != NULL && chdir(dir) != 0)
            _exit(127);
        execvp(cmd, argv);
        _exit(127);
    }
    for (char **a = argv; *a; a++)
        free(*a);
    free(argv);
    (*env)->ReleaseStringUTFChars(env, command, cmd);
    if (par)
        (*env)->ReleaseStringUTFChars(env, params, par);
    if (dir)
        (*env)->ReleaseStringUTFChars(env, workingDir, dir);
    return pid > 0 ? (jint)pid : 0;
}

JNIEXPORT jint JNICALL CLS(StartProcess)(JNIEnv *env, jclass cls, jstring command, jstring params)
{
    return start_process(env, command, params, NULL);
}

JNIEXPORT jint JNICALL CLS(StartProcessEx)(JNIEnv *env, jclass cls, jstring command, jstring params, jstring workingDir)
{
    return start_process(env, command, params, workingDir);
}

JNIEXPORT jstring JNICALL CLS(GetRegistryValue)(JNIEnv *env, jclass cls, jint root, jstring key, jstring value)
{
    return NULL;
}

JNIEXPORT jboolean JNICALL CLS(IsProcessExists)(JNIEnv *env, jclass cls, jint pid)
{
    int status;
    if (pid <= 0)
        return JNI_FALSE;
    /* a child of ours that ended is reaped here, else it would stay a zombie */
    if (waitpid((pid_t)pid, &status, WNOHANG) == (pid_t)pid)
        return JNI_FALSE;
    return (kill((pid_t)pid, 0) == 0 || errno == EPERM) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL CLS(CloseApplication)(JNIEnv *env, jclass cls, jint pid)
{
    if (pid <= 0)
        return JNI_FALSE;
    return kill((pid_t)pid, SIGTERM) == 0 ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL CLS(SetParent)(JNIEnv *env, jclass cls, jint pid)
{
    return JNI_FALSE;
}

/* raises a java.awt.Frame: normal state, visible, to front */
static void raise_frame(JNIEnv *env, jobject frame)
{
    jclass fc = (*env)->FindClass(env, "java/awt/Frame");
    jmethodID setState = (*env)->GetMethodID(env, fc, "setState", "(I)V");
    jmethodID toFront = (*env)->GetMethodID(env, fc, "toFront", "()V");
    (*env)->CallVoidMethod(env, frame, setState, 0 /* Frame.NORMAL */);
    (*env)->CallVoidMethod(env, frame, toFront);
}

/* raises the visible frames of this JVM whose title contains the text (all when NULL) */
static jboolean raise_frames(JNIEnv *env, const char *title)
{
    jclass fc = (*env)->FindClass(env, "java/awt/Frame");
    jmethodID getFrames = (*env)->GetStaticMethodID(env, fc, "getFrames", "()[Ljava/awt/Frame;");
    jmethodID getTitle = (*env)->GetMethodID(env, fc, "getTitle", "()Ljava/lang/String;");
    jmethodID isVisible = (*env)->GetMethodID(env, fc, "isVisible", "()Z");
    jobjectArray frames = (jobjectArray)(*env)->CallStaticObjectMethod(env, fc, getFrames);
    jsize n = frames ? (*env)->GetArrayLength(env, frames) : 0;
    jboolean found = JNI_FALSE;
    for (jsize i = 0; i < n; i++) {
        jobject f = (*env)->GetObjectArrayElement(env, frames, i);
        if (!(*env)->CallBooleanMethod(env, f, isVisible))
            continue;
        if (title != NULL) {
            jstring t = (jstring)(*env)->CallObjectMethod(env, f, getTitle);
            const char *ct = t ? (*env)->GetStringUTFChars(env, t, NULL) : NULL;
            int match = ct != NULL && strstr(ct, title) != NULL;
            if (ct)
                (*env)->ReleaseStringUTFChars(env, t, ct);
            if (!match)
                continue;
        }
        raise_frame(env, f);
        found = JNI_TRUE;
    }
    return found;
}

JNIEXPORT jboolean JNICALL CLS(BringToFront)(JNIEnv *env, jclass cls, jint pid)
{
    /* only the windows of this process can be raised from here */
    if ((pid_t)pid != getpid())
        return JNI_FALSE;
    return raise_frames(env, NULL);
}

JNIEXPORT jboolean JNICALL CLS(BringToFrontByWindowHandle)(JNIEnv *env, jclass cls, jobject wnd)
{
    if (wnd == NULL)
        return JNI_FALSE;
    raise_frame(env, wnd);
    return JNI_TRUE;
}

JNIEXPORT jboolean JNICALL CLS(BringToFrontByTitle)(JNIEnv *env, jclass cls, jstring wndTitle)
{
    const char *t;
    jboolean r;
    if (wndTitle == NULL)
        return JNI_FALSE;
    t = (*env)->GetStringUTFChars(env, wndTitle, NULL);
    r = raise_frames(env, t);
    (*env)->ReleaseStringUTFChars(env, wndTitle, t);
    return r;
}

JNIEXPORT jboolean JNICALL CLS(UnitsIsMM)(JNIEnv *env, jclass cls)
{
    setlocale(LC_MEASUREMENT, "");
    /* 1: metric, 2: US customary */
    return ((unsigned char)nl_langinfo(_NL_MEASUREMENT_MEASUREMENT)[0] != 2) ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT jboolean JNICALL CLS(IsInstancePresent)(JNIEnv *env, jclass cls, jstring path)
{
    char file[1024];
    const char *name = (*env)->GetStringUTFChars(env, path, NULL);
    int fd;
    state_file(file, sizeof(file), name, ".lock");
    (*env)->ReleaseStringUTFChars(env, path, name);
    fd = open(file, O_RDWR | O_CREAT | O_CLOEXEC, 0644);
    if (fd < 0)
        return JNI_FALSE;
    if (flock(fd, LOCK_EX | LOCK_NB) != 0) {
        close(fd);
        return JNI_TRUE;
    }
    /* the descriptor stays open: the lock lasts as long as this process */
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL CLS(SavePortNumber)(JNIEnv *env, jclass cls, jstring portFile, jint port)
{
    char file[1024];
    const char *name = (*env)->GetStringUTFChars(env, portFile, NULL);
    FILE *f;
    state_file(file, sizeof(file), name, ".port");
    (*env)->ReleaseStringUTFChars(env, portFile, name);
    f = fopen(file, "w");
    if (f == NULL)
        return JNI_FALSE;
    fprintf(f, "%d\n", (int)port);
    return fclose(f) == 0 ? JNI_TRUE : JNI_FALSE;
}

/*
 * Represents application information built from a Context. The constructor reads the package name.
 * A static initializer formats the process UID and PID into a labelled string.
 */
package app.info;

import android.content.Context;
import android.os.Process;

public final class AppInfo {

    public AppInfo(Context context) {
        context.getPackageName();
    }

    static {
        int uid = Process.myUid();
        int pid = Process.myPid();
        StringBuilder stringBuilder = new StringBuilder(39);
        stringBuilder.append("UID: [");
        stringBuilder.append(uid);
        stringBuilder.append("]  PID: [");
        stringBuilder.append(pid);
        stringBuilder.append("] ");
        stringBuilder.append("SplitInstallInfoProvider");
        stringBuilder.toString();
    }
}

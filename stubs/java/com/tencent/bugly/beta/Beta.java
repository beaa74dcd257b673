// Stand-in for Bugly's Beta (upgrades and Tinker hot patches): patches are native-app machinery with
// no desktop counterpart, so installing Tinker leaves the app as it is.
package com.tencent.bugly.beta;

public class Beta {
    public static void installTinker() {
    }
}

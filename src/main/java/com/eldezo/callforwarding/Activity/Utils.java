/*
 * Two static helpers: a random integer in a closed range, drawn from one shared Random, and
 * narrowing an intent to an installed app by a piece of its package name.
 */
package com.eldezo.callforwarding.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.Random;

public class Utils {

    private static final Random RANDOM = new Random();

    /**
     * A random number from min to max, both included.
     */
    public static int random(int min, int max) {
        // max - min + 1 is the number of possible values. For example, random(3, 5) adds
        // nextInt(3), that is 0 to 2, to 3; if max < min, nextInt gets a bound of zero or less and
        // throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    /**
     * Narrows the intent to the first app that handles it whose package name contains the text;
     * with none, the intent stays as it is.
     */
    public static void filterByPackageName(Context context, Intent intent, String text) {
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo app : apps) {
            String packageName = app.activityInfo.packageName;
            // Case is ignored on both sides, and the first match in the package manager's order
            // wins.
            if (packageName.toLowerCase().contains(text.toLowerCase())) {
                intent.setPackage(packageName);
                return;
            }
        }
    }
}

/*
 * Keeps one process-wide list of live activities in the order they were added. The last entry
 * counts as the top page and the entry before it as the previous page, and callers can close pages
 * by class name or all at once.
 */
package com.ixlelin.miaoba.app;

import android.annotation.SuppressLint;
import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：维护页面堆栈，用于关闭应用
 */
public class ActivityStack {

    /**
     * Shared and unsynchronized; addActivity appends, so index size-1 always holds the newest
     * page.
     */
    public static List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    /**
     * Compares full class names, so two instances of the same page are both finished; finished
     * pages stay in the list until removeActivity is called for them.
     */
    public static void finishActivitiesByName(String activityMark) {
        for (Activity ac : activities) {
            if (ac.getClass().getName().equals(activityMark)) {
                ac.finish();
            }
        }
    }

    @SuppressLint("NewApi")
    public static void finishAllActivities() {
        for (Activity ac : activities) {
            if (ac != null) {
                if (ac != null) {
                    try {
                        ac.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        activities.clear();
    }

    public static Activity getTopActivity() {
        if (activities.size() > 0)
            return activities.get(activities.size() - 1);
        else
            return null;
    }

    public static Activity getPreviousActivity() {
        if(activities.size() > 1){
            return activities.get(activities.size()-2);
        }
        else {
            return null;
        }
    }
}

/*
 * Keeps a per-day step count built from the cumulative sensor total in SensorHolder.REGISTRY, a
 * random per-day offset (fakeStep) and a stored start point, all persisted through prefs so the
 * count survives restarts. Every public read goes through checkTodaySteps. It decides whether the
 * date rolled over and seeds or reloads fakeStep. It then derives today's steps from the sensor
 * total, or reloads the saved value when the sensor is not working. In the sensor path the count
 * only rises within a day, and getTodaySteps caps what it returns at 100000.
 */
package app.model;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ss.android.ugc.bytex.pthread.base.proxy.PthreadTimer;

import java.util.Date;
import java.util.Random;

public final class SystemPedometer implements Pedometer {
    public volatile int fakeStep;   // 当日初始步数
    public volatile int todayWalkStep;  // 今日走过的步数
    public volatile boolean sensorWorking;  // Sensor的工作
    public volatile boolean isNewDate;  // 是否是新的一天
    public volatile boolean startStepDateMatches;
    public int todayStartStep;  // 今日的起始步数
    public Context context;
    public IntentFilter timeFilter;
    public PedometerPrefs prefs;
    public boolean timerLogEnabled = true;
    /**
     * Makes the reboot check in calculateTodayWalkStep run at most once per instance.
     */
    public volatile boolean rebootChecked;
    public PthreadTimer timer;
    public volatile int pendingStep;

    /**
     * Synchronized so the date check, fakeStep seeding and step calculation run as one unit.
     * checkNewDate stamps today's date as a side effect, so only the first call after the date
     * changes sees isNewDate true, and that flag drives every step below.
     */
    public synchronized void checkTodaySteps(String action, boolean sensorWorking) {
        this.isNewDate = checkNewDate(action);
        logTag(action, String.format("checkTodayStep, isNewDate:%s,isSensorWorking:%s", isNewDate, sensorWorking));
        if (sensorWorking) {
            this.initFakeStep(action);
            calculateTodayWalkStep(SensorHolder.REGISTRY.totalStep, action);
        } else {
            this.initFakeStep(action);
            this.loadWalkStep(action);
        }
    }

    /**
     * Seeds fakeStep once per day from the hour-indexed RandomRangeTable.BOUNDS and saves it under
     * key_today_fake_step; later calls the same day read it back, defaulting to 0.
     */
    public void initFakeStep(String action) {
        if (isNewDate) {
            String hourOfDay = DateFormatUtils.format(PedometerClock.INSTANCE.now(), "HH");
            // HH gives 0 to 23, so index runs 1 to 24 and BOUNDS needs at least 25 entries; at
            // 09:xx index is 10.
            int index = Integer.valueOf(hourOfDay) + 1;
            Random random = new Random();
            int end = 0, start = 0;
            // 从当前小时向前查找非空的步数区间
            for (; index >= 1; ) {
                // Post-decrement makes start the entry just below end; a zero-width pair moves one
                // hour back, e.g. from BOUNDS[10]/BOUNDS[9] to BOUNDS[9]/BOUNDS[8].
                end = RandomRangeTable.BOUNDS[index--];
                start = RandomRangeTable.BOUNDS[index];
                if (end - start != 0) {
                    break;
                }
            }
            this.fakeStep = start + random.nextInt(end - start);
            prefs.putInt(fakeStep, "key_today_fake_step");
        } else {
            this.fakeStep = prefs.preferences.getInt("key_today_fake_step", 0);  // 获取SP中的数据
        }
        logTag(action, String.format("fake step:%s", fakeStep));
    }

    public void loadWalkStep(String action) {
        if (isNewDate) {
            // 由于SENSOR无法工作，所以走过的步数从假步数开始
            todayWalkStep = fakeStep;
            // 保存
            PedometerPrefs.getInstance(context).putInt(todayWalkStep, "key_today_walk_step");
        } else {
            todayWalkStep = PedometerPrefs.getInstance(context).preferences.getInt("key_today_walk_step", fakeStep);
        }
        logTag(action, String.format(",todayWalkStep:%s", todayWalkStep));
    }


    /**
     * On any mismatch with the stored date, including an empty first-run value, today's date is
     * written before returning true; that write is what makes later calls the same day return
     * false.
     */
    public boolean checkNewDate(String action) {
        String date = prefs.preferences.getString("key_today_date", "");
        String fmt = "yyyy-MM-dd";
        String currentDate = DateFormatUtils.format(PedometerClock.INSTANCE.now(), fmt);
        logTag(action, String.format("%s :%s, %s :%s", "date", date, "current date", currentDate));
        if (!currentDate.equalsIgnoreCase(date)) {
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putString("key_today_date", currentDate);
            editor.apply();
            return true;
        }
        return false;
    }

    public void logTag(String tag, String message) {
        if (!"timer".equals(tag)) {
            PedometerLogger.log("LuckyCatPedometerSystemPedometer", String.format("%s,%s", tag, message));
        } else {
            if (timerLogEnabled) {
                PedometerLogger.log("LuckyCatPedometerSystemPedometer", String.format("%s,%s", tag, message));
            }
        }
    }

    /**
     * Decides todayStartStep, the sensor total that counts as zero for today. A positive cached
     * value is kept on a non-new day; otherwise the stored value is loaded if its date is empty or
     * today, while a stale date or a new day resets the start to totalStep and saves it with
     * today's date. Example: the first call of a day with total 5000 sets start 5000, so a later
     * total of 5300 means 300 sensor steps.
     */
    public void initStartStep(int totalStep, boolean isNewDate) {
        if (!isNewDate && todayStartStep > 0) {
            return;
        }
        if (!isNewDate) {
            String todayDate = DateFormatUtils.format(PedometerClock.INSTANCE.now(), "yyyy-MM-dd");
            String date = prefs.preferences.getString("key_today_init_start_step_date", "");
            PedometerLogger.log("LuckyCatPedometerSystemPedometer", String.format("initStartStep date :%s", todayDate));
            startStepDateMatches = TextUtils.isEmpty(date) || todayDate.equalsIgnoreCase(date);
            if (startStepDateMatches) {
                todayStartStep = prefs.preferences.getInt("key_today_start_step", 0);
            } else {
                todayStartStep = totalStep;
                PedometerLogger.log("LuckyCatPedometerSystemPedometer", String.format("todayStartStep:%s", todayStartStep));
                prefs.putInt(todayStartStep, "key_today_start_step");
                startStepDateMatches = true;
                SharedPreferences.Editor editor = prefs.preferences.edit();
                editor.putString("key_today_init_start_step_date", DateFormatUtils.format(PedometerClock.INSTANCE.now(), "yyyy-MM-dd"));
                editor.apply();
            }
        } else {
            todayStartStep = totalStep;
            PedometerLogger.log("LuckyCatPedometerSystemPedometer", String.format("todayStartStep:%s", todayStartStep));
            prefs.putInt(todayStartStep, "key_today_start_step");
            startStepDateMatches = true;
            SharedPreferences.Editor editor = prefs.preferences.edit();
            editor.putString("key_today_init_start_step_date", DateFormatUtils.format(PedometerClock.INSTANCE.now(), "yyyy-MM-dd"));
            editor.apply();
        }
    }

    /**
     * Computes today = totalStep - todayStartStep + fakeStep and only ever raises todayWalkStep
     * before saving it. Example: total 12000, start 10000, fake 300 gives 2300; a later smaller
     * result leaves 2300. On a new day the reset to 0 and start = totalStep make the result
     * exactly fakeStep.
     */
    public void calculateTodayWalkStep(int totalStep, String action) {
        if (isNewDate) {
            logTag(action, String.format("is new_date,total walk step:%s", totalStep));
            todayWalkStep = 0;

            initStartStep(totalStep, true);  // 设置起始步数
        } else {
            logTag(action, String.format("is not new_date,total walk step:%s", totalStep));
            initStartStep(totalStep, false);
            logTag(action, String.format("todayStartStep:%s,total walk step:%s", todayStartStep, totalStep));
            // Runs after initStartStep and before the save below, because checkStepIfReboot
            // compares against the previously saved key_today_walk_step.
            if (!rebootChecked) {
                rebootChecked = true;
                // 开机时间在今天（或无法判断）时检查重启后的步数
                boolean bootedToday;
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Wall clock minus time since boot gives the boot instant, whose local
                    // calendar date is compared with today's.
                    long timeDifference = currentTimeMillis - SystemClock.elapsedRealtime();
                    Date current = new Date(currentTimeMillis);
                    Date boot = new Date(timeDifference);
                    bootedToday = current.getYear() == boot.getYear() && current.getMonth() == boot.getMonth() && current.getDate() == boot.getDate();
                } catch (Exception ignore) {
                    bootedToday = true;
                }
                if (bootedToday) {
                    checkStepIfReboot(totalStep);
                }
            }
        }
        int todayStep = totalStep - todayStartStep + fakeStep;
        logTag(action, String.format("calculateTodayWalkStep:currentWalkStep%s", todayStep));
        if (todayStep > todayWalkStep) {
            todayWalkStep = todayStep;
        }
        logTag(action, String.format("calculateTodayWalkStep:mTodayWalkStep%s", todayWalkStep));
        prefs.putInt(todayWalkStep, "key_today_walk_step");
        if (isNewDate) {
            PedometerReporter.reportInit(String.format("check is_new_date totalWalkStep:%s,mFakeStep=%s,mTodayWalkStep=%s,mTodayStartStep=%s", totalStep, fakeStep, todayWalkStep, todayStartStep));
            logTag(action, String.format("check is_new_date totalWalkStep:%s,mFakeStep=%s,mTodayWalkStep=%s,mTodayStartStep=%s", totalStep, fakeStep, todayWalkStep, todayStartStep));
        }
        logTag(action, String.format("todayWalkStep:%s", todayWalkStep));
    }

    /**
     * If the sensor total has restarted, today's computed count drops below the saved one, so the
     * start is rebased to reproduce the saved count. Example: saved 2300, fake 300, start 10000,
     * new total 150: computed is -9550, new start is 150 - 2000 = -1850, and 150 + 1850 + 300 is
     * 2300 again. The local todayWalkStep shadows the field and only feeds the logs.
     */
    private void checkStepIfReboot(int totalWalkStep) {
        int todayRecordStep = prefs.preferences.getInt("key_today_walk_step", 0);

        int todayWalkStep = totalWalkStep - todayStartStep + fakeStep;
        PedometerLogger.log("LuckyCatPedometerSystemPedometer", String.format("checkStepIfReboot:todayRecordWalkStep:%s,todayWalkStep:%s,mFakeStep:%s", todayRecordStep, todayWalkStep, fakeStep));

        if (todayWalkStep < todayRecordStep) {  // 防止重启后step重置为0
            todayStartStep = totalWalkStep - (todayRecordStep - fakeStep);
            prefs.putInt(todayStartStep, "key_today_start_step");
        }
        PedometerReporter.reportInit(String.format("check reboot todayRecordWalkStep:%s,totalWalkStep:%s," +
                "mFakeStep=%s,todayWalkStep=%s,mTodayStartStep=%s", todayRecordStep, totalWalkStep, fakeStep, todayWalkStep, todayStartStep));
        PedometerLogger.log("LuckyCatPedometerSystemPedometer", String.format("check reboot todayRecordWalkStep:%s,totalWalkStep:%s," +
                "mFakeStep=%s,todayWalkStep=%s,mTodayStartStep=%s", todayRecordStep, totalWalkStep, fakeStep, todayWalkStep, todayStartStep));
    }

    @Override
    public int getTodaySteps() {
        // The report carries the uncapped value; only the return is clamped to 100000.
        checkTodaySteps("getTodaySteps", sensorWorking);
        PedometerReporter.reportTodaySteps(todayWalkStep, todayStartStep, sensorWorking, isNewDate);
        if (todayWalkStep > 100000) {
            PedometerLogger.log("LuckyCatPedometerSystemPedometer", "max step");
            return 100000;
        }
        return todayWalkStep;
    }

    @Override
    public int getTodayFakeSteps() {
        checkTodaySteps("getTodayFakeSteps", sensorWorking);
        return fakeStep;
    }

    @Override
    public boolean isSupport() {
        StepSensorRegistry sensor = SensorHolder.REGISTRY;
        PedometerReporter.reportSupport(sensor.reason, sensor.supported);
        PedometerLogger.log("StepSensorManager", "is support:" + sensor.supported + ",reason:" + sensor.reason);
        return sensor.supported;
    }
}

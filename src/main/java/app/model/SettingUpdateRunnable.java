/*
 * Runnable for a settings update that makes the shared VerifyTask prepare and load its model under
 * the reason setting_update, doing nothing if already loaded.
 */
package app.model;

public final class SettingUpdateRunnable implements Runnable {
    public final VerifyTask task;

    public SettingUpdateRunnable(VerifyTask verifyTask) {
        this.task = verifyTask;
    }

    @Override
    public final void run() {
        VerifyTask verifyTask = this.task;
        if (verifyTask.isLoaded()) {
            return;
        }
        verifyTask.prepare();
        verifyTask.loadModel("setting_update", null);
    }
}

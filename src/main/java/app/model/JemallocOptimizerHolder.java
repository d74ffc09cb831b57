/*
 * Holds one shared SmartJemallocOptimizerServiceImpl instance, created once when this class is
 * first initialized.
 */
package app.model;

import com.ss.android.ugc.aweme.legoImp.task.SmartJemallocOptimizerServiceImpl;

public final class JemallocOptimizerHolder {
   public static final SmartJemallocOptimizerServiceImpl optimizer = new SmartJemallocOptimizerServiceImpl();
}

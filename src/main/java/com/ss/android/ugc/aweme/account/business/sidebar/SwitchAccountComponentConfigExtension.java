/*
 * Registers a sidebar extension for the business type "switch_account_component". Its cell
 * component is SideBarSwitchAccountComponent, and it supplies no entrance component. A shared
 * instance is reached through getInstance().
 */
package com.ss.android.ugc.aweme.account.business.sidebar;

import com.ss.android.ugc.aweme.sidebar.ISideBarComponentConfigExtension;
import com.ss.android.ugc.aweme.sidebar.component.BaseSideBarCellComponent;
import com.ss.android.ugc.aweme.sidebar.component.BaseSideBarEntranceComponent;

public final class SwitchAccountComponentConfigExtension implements ISideBarComponentConfigExtension {
   /**
    * volatile is what lets the unlocked first read in getInstance see a fully constructed object
    * rather than a partly initialised one.
    */
   public static volatile SwitchAccountComponentConfigExtension instance;

   @Override
   public final Class<? extends BaseSideBarCellComponent> getCellComponentClass() {
      return SideBarSwitchAccountComponent.class;
   }

   @Override
   public final String[] getBusinessTypes() {
      // A new array is built on each call, so a caller that modifies the returned array does not
      // change what later callers receive.
      return new String[]{"switch_account_component"};
   }

   @Override
   public final Class<? extends BaseSideBarEntranceComponent> getEntranceComponentClass() {
      // Returns null, so callers get no entrance component class for this business type and must
      // handle the null.
      return null;
   }

   // Lazily created singleton with double-checked locking.
   public static SwitchAccountComponentConfigExtension getInstance() {
      if (instance == null) {
         synchronized (SwitchAccountComponentConfigExtension.class) {
            if (instance == null) {
               instance = new SwitchAccountComponentConfigExtension();
            }
         }
      }
      return instance;
   }
}

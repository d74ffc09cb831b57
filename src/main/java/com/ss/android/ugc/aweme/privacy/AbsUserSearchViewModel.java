/*
 * Holds the state of a user search list: the keyword, the matched users, and the user ids selected
 * and excluded.
 */
package com.ss.android.ugc.aweme.privacy;

import com.ss.android.ugc.aweme.profile.model.User;

import java.util.ArrayList;
import java.util.List;

public class AbsUserSearchViewModel extends ListViewModel<Object> {
   public String searchKeyword;
   public final List<User> searchResults = new ArrayList<>();
   public List<String> selectedUids = new ArrayList<>();
   public List<String> excludedUids = new ArrayList<>();

   public AbsUserSearchViewModel() {
      new ArrayList<>();
   }
}

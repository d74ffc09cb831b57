/*
 * Indexes the intent filters of parsed package components so that an Intent and its resolved MIME
 * type can be turned into a list of ResolveInfo. addComponentOfType records a component by
 * ComponentName and files each of its filters under schemes, types, base types and actions;
 * deleteComponent repeats the same key rules in reverse, so the two must stay in step. queryIntent
 * picks candidate arrays from those maps, runs collectMatches on each and sorts the results, while
 * queryIntentFromList tests the filters of a given component list instead. The query flags are
 * kept in a field that createResolveInfo reads while results are built.
 */
package app.model;

import Y.AComparatorS216S0000000_18;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageParser;
import android.content.pm.ResolveInfo;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.mira.Mira;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class ComponentResolver extends IntentFilterTable {
    /**
     * Shared by both query methods to sort their result lists.
     */
    public static final AComparatorS216S0000000_18 priorityComparator = new AComparatorS216S0000000_18(40);
    /**
     * Flags of the query in progress; queryIntent and queryIntentFromList set it before matching,
     * and createResolveInfo reads its bits.
     */
    public int flags;
    /**
     * Holds host-package components a second time, keyed by the app context's package name plus
     * the component's class name.
     */
    public final HashMap hostComponentsByName;
    public final HashMap mComponentList;

    public abstract ComponentInfo createComponentInfo(ResolveInfo resolveInfo, PackageParser.IntentInfo intentInfo);

    public abstract ComponentName getComponentName(PackageParser.Component component);

    public abstract PackageParser.IntentInfo[] newIntentInfoArray(int size);

    public ComponentResolver() {
        mComponentList = new HashMap();
        hostComponentsByName = new HashMap();
    }

    public final PackageParser.Component getComponent(ComponentName componentName) {
        return (PackageParser.Component) ViewUtils.get(mComponentList, componentName);
    }

    public final PackageParser.Component getHostComponent(ComponentName componentName) {
        return (PackageParser.Component) ViewUtils.get(hostComponentsByName, componentName);
    }

    /**
     * Undoes addComponentOfType: each filter is taken out of every map it was filed under, using
     * the same scheme, type and action rules, and then dropped from allFilters.
     */
    public final void deleteComponent(PackageParser.Component component) {
        ComponentName componentName = getComponentName(component);
        ViewUtils.remove(mComponentList, componentName);
        if (MiraConfig.getConfig().isHostPackage(component.owner.packageName)) {
            ViewUtils.remove(hostComponentsByName, new ComponentName(Mira.getAppContext().getPackageName(), componentName.getClassName()));
        }
        if (component.intents != null) {
            int N = component.intents.size();
            for (int i = 0; i < N; i++) {
                IntentFilter filter = (IntentFilter) ViewUtils.getItemAt(i, component.intents);
                int numS = removeFiltersFor(filter, filter.schemesIterator(), schemeFilters);
                Iterator<String> it = filter.typesIterator();
                int numT = 0;
                if (it != null) {
                    while (it.hasNext()) {
                        String type = it.next();
                        numT++;
                        int slashpos = type.indexOf('/');
                        String baseType;
                        if (slashpos > 0) {
                            baseType = type.substring(0, slashpos).intern();
                        } else {
                            // a type without subtype is registered as "type/*"
                            baseType = type;
                            type = StringBuilderCache.release(StringBuilderCache.get().append(type).append("/*"));
                        }
                        removeFilter(typeFilters, type, filter);
                        if (slashpos > 0) {
                            removeFilter(typePrefixFilters, baseType, filter);
                        } else {
                            removeFilter(wildcardTypeFilters, baseType, filter);
                        }
                    }
                }
                // Actions were filed in noTypeActionFilters when the filter had neither schemes
                // nor types, and in actionFilters whenever it had types. A filter with schemes but
                // no types got no action entries, so nothing is removed for it.
                if (numS == 0) {
                    if (numT == 0) {
                        removeFiltersFor(filter, filter.actionsIterator(), noTypeActionFilters);
                    } else {
                        removeFiltersFor(filter, filter.actionsIterator(), actionFilters);
                    }
                } else if (numT != 0) {
                    removeFiltersFor(filter, filter.actionsIterator(), actionFilters);
                }
                allFilters.remove(filter);
            }
        }
    }

    public final void addComponentOfType(PackageParser.Component component, String type) {
        ComponentName componentName = getComponentName(component);
        ViewUtils.put(mComponentList, componentName, component);
        if (MiraConfig.getConfig().isHostPackage(component.owner.packageName)) {
            ViewUtils.put(hostComponentsByName, new ComponentName(Mira.getAppContext().getPackageName(), componentName.getClassName()), component);
        }
        if (component.intents != null) {
            int N = component.intents.size();
            for (int i = 0; i < N; i++) {
                PackageParser.IntentInfo intent = (PackageParser.IntentInfo) ViewUtils.getItemAt(i, component.intents);
                // For components added with type "activity", a positive filter priority is lowered
                // to 0 before indexing; zero and negative priorities are kept.
                if (intent.getPriority() > 0 && "activity".equals(type)) {
                    intent.setPriority(0);
                }
                allFilters.add(intent);
                int numS = addFiltersFor(intent, intent.schemesIterator(), schemeFilters);
                Iterator<String> it = intent.typesIterator();
                int numT = 0;
                if (it != null) {
                    while (it.hasNext()) {
                        String mimeType = it.next();
                        numT++;
                        int slashpos = mimeType.indexOf('/');
                        String baseType;
                        if (slashpos > 0) {
                            baseType = mimeType.substring(0, slashpos).intern();
                        } else {
                            // a type without subtype is registered as "type/*"
                            baseType = mimeType;
                            mimeType = StringBuilderCache.release(StringBuilderCache.get().append(mimeType).append("/*"));
                        }
                        addFilter(typeFilters, mimeType, intent);
                        if (slashpos > 0) {
                            addFilter(typePrefixFilters, baseType, intent);
                        } else {
                            addFilter(wildcardTypeFilters, baseType, intent);
                        }
                    }
                }
                // Actions go to noTypeActionFilters only when there are neither schemes nor types.
                // With schemes but no types the actions are not indexed, so such a filter is
                // reached only through schemeFilters.
                if (numS == 0) {
                    if (numT == 0) {
                        addFiltersFor(intent, intent.actionsIterator(), noTypeActionFilters);
                        continue;
                    }
                } else if (numT == 0) {
                    continue;
                }
                addFiltersFor(intent, intent.actionsIterator(), actionFilters);
            }
        }
    }

    @Override
    public final Object newResolveInfo(IntentFilter filter, int match) {
        return createResolveInfo((PackageParser.IntentInfo) filter, match);
    }

    /**
     * createComponentInfo fills in the component part, and a null from it means no result, which
     * collectMatches then skips. With flag bit 64 the filter itself is attached; with bit 65536
     * isDefault reports whether the filter has the DEFAULT category, otherwise isDefault is false.
     */
    public final ResolveInfo createResolveInfo(PackageParser.IntentInfo filter, int match) {
        ResolveInfo res = new ResolveInfo();
        ComponentInfo ci = createComponentInfo(res, filter);
        if (ci == null) {
            return null;
        }
        res.resolvePackageName = ci.packageName;
        res.icon = ci.icon;
        res.labelRes = ci.labelRes;
        res.preferredOrder = 0;
        res.specificIndex = 1;
        int flags = this.flags;
        if ((flags & 64) != 0) {
            res.filter = filter;
        }
        res.isDefault = (65536 & flags) != 0 ? filter.hasCategory("android.intent.category.DEFAULT") : false;
        res.priority = filter.getPriority();
        res.match = match;
        return res;
    }

    public final List queryIntent(int flags, String resolvedType, Intent intent) {
        this.flags = flags;
        boolean defaultOnly = (65536 & flags) != 0;
        String scheme = intent.getScheme();
        ArrayList finalList = new ArrayList();
        IntentFilter[] fullArray = null;
        IntentFilter[] typeArray = null;
        IntentFilter[] wildArray = null;
        IntentFilter[] schemesArray = null;
        if (resolvedType != null) {
            int slashpos = resolvedType.indexOf('/');
            // A type with no slash, or one starting with a slash, selects no type arrays.
            if (slashpos > 0) {
                String baseType = resolvedType.substring(0, slashpos);
                // A base type of "*" skips the type maps and, when there is an action, uses
                // actionFilters, which holds only filters that declare types.
                if (!baseType.equals("*")) {
                    if (resolvedType.length() == slashpos + 2 && resolvedType.charAt(slashpos + 1) == '*') {
                        fullArray = (IntentFilter[]) ViewUtils.get(typePrefixFilters, baseType);
                        typeArray = (IntentFilter[]) ViewUtils.get(wildcardTypeFilters, baseType);
                    } else {
                        fullArray = (IntentFilter[]) ViewUtils.get(typeFilters, resolvedType);
                        typeArray = (IntentFilter[]) ViewUtils.get(wildcardTypeFilters, baseType);
                    }
                    wildArray = (IntentFilter[]) ViewUtils.get(wildcardTypeFilters, "*");
                } else if (intent.getAction() != null) {
                    fullArray = (IntentFilter[]) ViewUtils.get(actionFilters, intent.getAction());
                }
            }
        }
        if (scheme != null) {
            schemesArray = (IntentFilter[]) ViewUtils.get(schemeFilters, scheme);
        }
        // With neither type nor scheme, the candidates are the filters declaring neither, looked
        // up by action.
        if (!(resolvedType != null || scheme != null || intent.getAction() == null)) {
            fullArray = (IntentFilter[]) ViewUtils.get(noTypeActionFilters, intent.getAction());
        }
        Set<String> categories = intent.getCategories();
        HashSet hashSet = null;
        // Categories are copied into a HashSet because collectMatches takes that type; the set
        // stays null when the Intent has none.
        if (categories != null) {
            hashSet = new HashSet();
            hashSet.addAll(categories);
        }
        if (fullArray != null) {
            collectMatches(intent, hashSet, defaultOnly, resolvedType, scheme, fullArray, finalList);
        }
        if (typeArray != null) {
            collectMatches(intent, hashSet, defaultOnly, resolvedType, scheme, typeArray, finalList);
        }
        if (wildArray != null) {
            collectMatches(intent, hashSet, defaultOnly, resolvedType, scheme, wildArray, finalList);
        }
        if (schemesArray != null) {
            collectMatches(intent, hashSet, defaultOnly, resolvedType, scheme, schemesArray, finalList);
        }
        Collections.sort(finalList, priorityComparator);
        return finalList;
    }

    /**
     * Returns null for a null list. Instead of the index maps, it gathers the filters of each
     * listed component that has any, runs collectMatches over what was gathered with the same
     * flags handling as queryIntent, and sorts the same way.
     */
    public final List queryIntentFromList(Intent intent, String resolvedType, List list, int flags) {
        if (list == null) {
            return null;
        }
        this.flags = flags;
        boolean defaultOnly = (65536 & flags) != 0;
        int N = list.size();
        ArrayList arrayList = new ArrayList(N);
        int i = 0;
        while (i < N) {
            PackageParser.Component component = (PackageParser.Component) list.get(i);
            ArrayList intentList = component.intents;
            if (intentList != null && intentList.size() > 0) {
                PackageParser.IntentInfo[] array = newIntentInfoArray(intentList.size());
                intentList.toArray(array);
                ViewUtils.addAllArray(array, arrayList);
            }
            i++;
        }
        ArrayList arrayList2 = new ArrayList();
        Set<String> categories = intent.getCategories();
        HashSet s = null;
        if (categories != null) {
            HashSet hashSet = new HashSet();
            hashSet.addAll(categories);
            s = hashSet;
        }
        String scheme = intent.getScheme();
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            collectMatches(intent, s, defaultOnly, resolvedType, scheme, (IntentFilter[]) ViewUtils.getItemAt(i2, arrayList), arrayList2);
        }
        Collections.sort(arrayList2, priorityComparator);
        return arrayList2;
    }
}

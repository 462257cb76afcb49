/*
 * Finds views of a given class in an activity's or a view's hierarchy and collects them into a
 * list the caller supplies. Every search ends in collectChildren, a depth-first walk that tests
 * each child with matchesFilters. The walk can stop at the first match or descend into matched
 * views. collectViews first searches beneath an optional view id and then the whole window.
 * Separate helpers walk up to root views, test whether a view is visible on screen, and resolve
 * the Activity that hosts a view.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewFinder {

    /**
     * One Rect is reused by every isVisibleOnScreen call and overwritten each time, so its
     * contents are only meaningful right after a call.
     */
    private static Rect visibleRect = new Rect();

    /**
     * Compares exact fully qualified class names, so subclasses of a listed class are not
     * excluded; a null list excludes nothing.
     */
    private static boolean isClassExcluded(List<String> list, View view) {
        return list != null && list.contains(view.getClass().getName());
    }

    /**
     * Climbs while the parent is a ViewGroup, then scans below that topmost view. The top view
     * itself is never tested, because collectChildren tests only children.
     */
    private static <E extends View> void searchFromRoot(View view, Class<E> aClass, String str, boolean searchFirst, boolean useRoot, List<Integer> idList, List<String> excludeClasses, List<E> resultList) {
        while (view.getParent() != null && (view.getParent() instanceof ViewGroup)) {
            view = (View) view.getParent();
        }

        collectChildren(view, aClass, str, searchFirst, useRoot, idList, excludeClasses, resultList);
    }

    private static boolean isNullOrEmpty(List list) {
        return list == null || list.isEmpty();
    }


    /**
     * The last argument is used as a required class-name prefix. The search checks the view with
     * viewId and its subtree first, then the whole window, and returns null when nothing matches.
     */
    public static <E extends View> E findFirstInActivity(Activity activity, Class<E> aClass, int viewId,
                                                         List<String> excludeClasses, String excludeClassesStartWith) {

        List<E> resultList = new ArrayList<>();
        collectViews(activity, aClass, viewId, excludeClassesStartWith, true, false, null, excludeClasses, resultList);

        return resultList.size() > 0 ? resultList.get(0) : null;
    }


    /**
     * Tests only descendants of view. Because the scan stops at the first match before it could
     * descend, useRoot has no effect here.
     */
    public static <E extends View> E findFirstInView(View view, Class<E> aClass, boolean useRoot) {
        List<E> resultList = new ArrayList<>();

        collectInView(view, aClass, true, useRoot, null, null, resultList);
        return resultList.isEmpty() ? null : resultList.get(0);
    }

    /**
     * Climbs while the parent is a View and returns the top view, whose parent is not a View.
     */
    public static View getRootView(View view) {
        for (; view.getParent() instanceof View; view = (View) view.getParent()) {
        }
        return view;
    }

    /**
     * Passing -1 skips the id step, so this collects every match in the window with no prefix
     * filter.
     */
    public static <E extends View> void collectInActivity(Activity activity, Class<E> clazz, boolean useRoot, List<Integer> viewIdList, List<String> excludeClasses, List<E> resultList) {
        collectViews(activity, clazz, -1, null, false, useRoot, viewIdList, excludeClasses, resultList);
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static <E extends View> void collectViews(Activity activity, Class<E> targetClass, int rootViewId, String excludedClassPrefix, boolean stopOnFirstFound, boolean useRoot, List<Integer> viewIdList,
                                                     List<String> excludeClasses, List<E> resultList) {

        View rootView;
        // A rootViewId of -1 means there is no starting view to search first.
        if (rootViewId != -1) {
            rootView = activity.findViewById(rootViewId);
            // isInstance returns false for null, and collectChildren ignores a null view, so an id
            // that is not found simply adds nothing.
            if (targetClass.isInstance(rootView)) {
                resultList.add((E) rootView);
                if (stopOnFirstFound) {
                    return;
                }
            }

            collectChildren(rootView, targetClass, excludedClassPrefix, stopOnFirstFound, useRoot, viewIdList, excludeClasses, resultList);

            if (resultList.size() > 0 && stopOnFirstFound) {
                return;
            }
        }

        // Search the whole hierarchy above the activity's content view
        rootView = activity.findViewById(android.R.id.content);
        // If the content view is missing, results come from the id step alone.
        if (rootView != null) {
            searchFromRoot(rootView, targetClass, excludedClassPrefix, stopOnFirstFound, useRoot, viewIdList, excludeClasses, resultList);
        }


    }

    public static <E extends View> void collectInView(View view, Class<E> aClass, boolean searchFirst, boolean useRoot, List<Integer> idList, List<String> excludeClasses, List<E> resultList) {
        collectChildren(view, aClass, null, searchFirst, useRoot, idList, excludeClasses, resultList);
    }

    /**
     * Recurses depth-first in child order. Unmatched children are always descended into; matched
     * children are descended into only when traverseTree is true and stopOnFirstMatch is false.
     */
    public static <E extends View> void collectChildren(View parentView, Class<E> targetClass, String excludeClassPrefix,
                                                        boolean stopOnFirstMatch, boolean traverseTree, List<Integer> allowedIds,
                                                        List<String> excludedClassNames, List<E> collectedViews) {
        if (parentView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) parentView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View childView = group.getChildAt(i);

                if (matchesFilters(childView, targetClass, excludeClassPrefix, allowedIds, excludedClassNames)) {
                    collectedViews.add((E) childView);

                    // Returning here ends only this level; callers further up see a non-empty list
                    // and return as well.
                    if (stopOnFirstMatch) {
                        return;
                    }

                    if (traverseTree) {
                        collectChildren(childView, targetClass, excludeClassPrefix,
                                stopOnFirstMatch, traverseTree, allowedIds,
                                excludedClassNames, collectedViews);
                    }
                } else {
                    collectChildren(childView, targetClass, excludeClassPrefix,
                            stopOnFirstMatch, traverseTree, allowedIds,
                            excludedClassNames, collectedViews);

                    // Checks the whole list rather than this subtree, so entries added by an
                    // earlier step also end the scan.
                    if (collectedViews != null &&
                            collectedViews.size() > 0 &&
                            stopOnFirstMatch) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * All four conditions must hold. For example, with allowedIds [5], a matching-class view with
     * id 7 fails. An empty or null id list or a null prefix disables that condition.
     */
    public static <E extends View> boolean matchesFilters(
            View view, Class<E> targetClass, String requiredClassPrefix,
            List<Integer> allowedIds, List<String> excludedClassNames) {

        return targetClass.isInstance(view) &&
                (isNullOrEmpty(allowedIds) || allowedIds.contains(view.getId())) &&
                !isClassExcluded(excludedClassNames, view) &&
                (requiredClassPrefix == null || view.getClass().getName().startsWith(requiredClassPrefix));
    }


    /**
     * Returns true when some part of the view is visible on screen according to
     * getGlobalVisibleRect, which fills the shared rect.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(visibleRect);
        return view.getGlobalVisibleRect(visibleRect);
    }

    /**
     * Returns null for a null view or when no Activity can be reached.
     */
    public static Activity getHostActivity(View view) {
        if (view != null) {
            View rootView = view;
            // Stops at the content frame, or at the top of the hierarchy, so the context comes
            // from the activity's content.
            while (rootView.getId() != android.R.id.content && rootView.getParent() instanceof View) {
                rootView = (View) rootView.getParent();
            }

            Context ctx = rootView.getContext();
            // Unwraps ContextWrapper layers such as theme wrappers until it reaches an Activity or
            // a context that is not a wrapper.
            while (ctx instanceof ContextWrapper) {
                if (ctx instanceof Activity) {
                    return (Activity) ctx;
                }

                ctx = ((ContextWrapper) ctx).getBaseContext();
            }

            if (view != null) {
                // Fallback for a view that sits above the content frame, such as a decor view: it
                // looks up the content frame beneath the view and uses its context.
                View contentView = view.findViewById(android.R.id.content);
                if (contentView != null) {
                    ctx = contentView.getContext();
                    if (ctx instanceof Activity) {
                        return (Activity) ctx;
                    }
                }
            }
        }

        return null;
    }

}

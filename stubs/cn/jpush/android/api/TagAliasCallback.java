// Plain stand-in for the JPush push service: the callback that receives the result of setting alias and tags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /** responseCode 0 = success; alias and tags are the ones that were set. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}

// Plain stand-in for the Baidu map SDK: the answer to a biking route search; the stand-in only plans driving routes.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}

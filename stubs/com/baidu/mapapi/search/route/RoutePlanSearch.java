// Plain stand-in for the Baidu map SDK: route planning without a road network. A driving search answers on the
// main thread with one route line running straight through from, each pass-by node and to; a node without a
// location makes the answer RESULT_NOT_FOUND.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RoutePlanSearch {
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public void drivingSearch(DrivingRoutePlanOption option) {
        List<PlanNode> nodes = new ArrayList<>();
        nodes.add(option.from);
        nodes.addAll(option.passBy);
        nodes.add(option.to);
        List<LatLng> points = new ArrayList<>();
        for (PlanNode node : nodes) {
            points.add(node == null ? null : node.location);
        }
        DrivingRouteResult result = points.contains(null)
                ? new DrivingRouteResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, Collections.<DrivingRouteLine>emptyList())
                : new DrivingRouteResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(new DrivingRouteLine(points)));
        OnGetRoutePlanResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> target.onGetDrivingRouteResult(result));
    }
}

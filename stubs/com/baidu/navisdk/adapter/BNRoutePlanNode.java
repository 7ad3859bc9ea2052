// Plain stand-in for the Baidu navigation SDK: a route plan node; the app only declares a field of this type.
package com.baidu.navisdk.adapter;

public class BNRoutePlanNode {
}

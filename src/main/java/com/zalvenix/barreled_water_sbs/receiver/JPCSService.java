/*
 * Subclass of JPush's JCommonService that adds no behaviour of its own.
 */
package com.zalvenix.barreled_water_sbs.receiver;

import cn.jpush.android.service.JCommonService;

public class JPCSService extends JCommonService {
}

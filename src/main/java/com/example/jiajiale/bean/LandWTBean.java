package com.example.jiajiale.bean;

import java.util.ArrayList;

/**
 * A landlord's entrusted leases; the server answers with a JSON array of them.
 */
public class LandWTBean extends ArrayList<LandWTBeanItem> {
}

package com.example.jiajiale.bean;

import java.util.ArrayList;

/**
 * A landlord's entrusted homes; the server answers with a JSON array of them.
 */
public class LandHomeBean extends ArrayList<LandHomeBeanItem> {
}

/*
 * Carries one deposit-reserved house as read from the backend: its order id, a short house
 * summary, the price and deposit as text, and int codes for source, deposit type and stage. Fields
 * are set only by JSON deserialization, matched by name.
 */
package com.example.jiajiale.bean;

/**
 * One house reserved with a deposit, with its order and the deposit's stage.
 */
public class RecovHomeBean {
    /**
     * A long, so order ids above the int range are kept intact.
     */
    private long orders_id;
    private int source;
    private String cover;
    private String house_info;
    private String built_up;
    private int bedroom;
    private int living_room;
    private int toilet;
    /**
     * Price and deposit are text; parse them before calculating.
     */
    private String price;
    private String deposit;
    private int deposit_type;
    private int stage;

    public long getOrders_id() {
        return orders_id;
    }

    public int getSource() {
        return source;
    }

    public String getCover() {
        return cover;
    }

    public String getHouse_info() {
        return house_info;
    }

    public String getBuilt_up() {
        return built_up;
    }

    public int getBedroom() {
        return bedroom;
    }

    public int getLiving_room() {
        return living_room;
    }

    public int getToilet() {
        return toilet;
    }

    public String getPrice() {
        return price;
    }

    public String getDeposit() {
        return deposit;
    }

    public int getDeposit_type() {
        return deposit_type;
    }

    public int getStage() {
        return stage;
    }
}

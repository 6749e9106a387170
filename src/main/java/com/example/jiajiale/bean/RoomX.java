package com.example.jiajiale.bean;

import java.io.Serializable;

/**
 * One room of a landlord lease (FdLeaseBeanItem.room_list). Serializable because FdLeaseBeanItem
 * is. No caller reads a member of it.
 */
public class RoomX implements Serializable {
}

package com.welnevo.mytd.bean;

/**
 * Reply of demand/demand: the same _order list as the difficult-case orders, so its rows are
 * OrderOtherBean.OrderBean.
 */
public class DemandOrderBean extends OrderOtherBean {
}

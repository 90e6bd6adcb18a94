package com.welnevo.mytd.bean;

/**
 * Reply of demand/employ: the same _order list as the difficult-case orders, so its rows are
 * OrderOtherBean.OrderBean (order_apply "0" is a pending invitation).
 */
public class HireOrderBean extends OrderOtherBean {
}

package com.welnevo.mytd.ui.tab.person;

/**
 * Function:分享
 */

public class PersonShare {
}

/*
 * Empty serializable type with no fields or methods, so instances carry no state.
 */
package com.welnevo.mytd.bean;

import java.io.Serializable;

public class LoginStoreBean  implements Serializable {
}

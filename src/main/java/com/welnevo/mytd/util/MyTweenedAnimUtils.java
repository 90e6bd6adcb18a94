package com.welnevo.mytd.util;

/**
 * @description 缓动动画工具类
 */

public class MyTweenedAnimUtils {

}

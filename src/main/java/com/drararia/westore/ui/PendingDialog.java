package com.drararia.westore.ui;

/** DoActivity 里声明的等待框字段的类型; 没有地方显示它 */
public class PendingDialog {
}

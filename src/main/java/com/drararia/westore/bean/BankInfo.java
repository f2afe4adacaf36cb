/*
 * Read-only holder for one payout account: there are no setters, so its fields are set only by
 * deserialization. Serializable lets the whole object be passed between pages.
 */
package com.drararia.westore.bean;

import java.io.Serializable;

/**
 * 会员的一个提现账户 (银行卡或支付宝), 提现页交给提现确认页. bank_type "1" 银行卡, "2" 支付宝.
 */
public class BankInfo implements Serializable {
    /**
     * Keep this fixed unless the serialized form changes; a mismatch stops earlier serialized
     * copies from being read back.
     */
    private static final long serialVersionUID = 1L;

    private String bank_id;
    private String bank_type;
    private String bank_name;
    private String bank_num;
    private String real_name;

    public String getBank_id() {
        return bank_id;
    }

    public String getBank_type() {
        return bank_type;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_num() {
        return bank_num;
    }

    public String getReal_name() {
        return real_name;
    }
}

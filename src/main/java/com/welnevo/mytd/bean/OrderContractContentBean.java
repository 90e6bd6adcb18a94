package com.welnevo.mytd.bean;

/**
 * Reply of demand/document: the contract template as HTML.
 */
public class OrderContractContentBean {

    private String doc_content;

    public String getDoc_content() {
        return doc_content;
    }

    public void setDoc_content(String doc_content) {
        this.doc_content = doc_content;
    }
}

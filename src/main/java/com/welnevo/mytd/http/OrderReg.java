/*
 * Wraps order and bidding requests against the demand, demand_hire, demands, cancer, diseases,
 * doctor_page and doctor_comment actions. Methods follow one pattern: build a new RequestParams,
 * add arguments as named fields, then pass the URL from AppInterfaceConfig, those params, the
 * caller's listener and what value to a fresh HttpUtils.doCall. Nothing is returned and no field
 * is kept, so instances hold no state and calls may come in any order; replies reach the caller
 * only through the listener. Several methods share an op across different acts, so the act string
 * alone often decides which server path is hit.
 */
package com.welnevo.mytd.http;

import com.android.frame.http.HttpListener;
import com.android.frame.http.HttpUtils;
import com.android.frame.http.RequestParams;
import com.welnevo.mytd.config.AppInterfaceConfig;

public class OrderReg {
    //    市的api
    public void area(HttpListener httpListener, int what) {
        // Identical request to Base.area: demand/area with no parameters.
        RequestParams requestParams = new RequestParams();
        HttpUtils httpUtils = new HttpUtils();
        httpUtils.doCall(AppInterfaceConfig.getRequestUrl("demand", "area"), requestParams, httpListener, what);
    }

    /**
     * Sends demand, store and member ids to demand/details; pDemandHallBid sends the same three
     * fields to demand/reveal, so only the op differs.
     */
    public void pDemandHallDetail(String demand_id, String store_id, String member_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("member_id", member_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand", "details"), requestParams, httpListener, what);
    }

    public void pDemandHallBid(String demand_id, String store_id, String member_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("member_id", member_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand", "reveal"), requestParams, httpListener, what);
    }

    /**
     * Uses getRequestUrl1, so the URL carries act=doctor_page with no op; pEvaluate is the only
     * other method here built that way.
     */
    public void pUserInfo(String member_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("member_id", member_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl1("doctor_page"), requestParams, httpListener, what);
    }

    /**
     * Goes to demand/schedule1; demand_hireSchedule1 sends the same two ids to
     * demand_hire/schedule1.
     */
    public void pDemandOrderDetail(String demand_id, String store_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand", "schedule1"), requestParams, httpListener, what);
    }

    //    demand_hire，需求招聘中，首次竞标验收传的参数
    public void demand_hireSchedule1(String demand_id, String store_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand_hire", "schedule1"), requestParams, httpListener, what);
    }

    /**
     * The three ressonx fields are forwarded as given; demand_hireJson_details1 sends the same
     * five fields, but to demand_hire/json_details1 instead of demands/json_details1.
     */
    public void pOrderTalkSuccess(String demand_id, String store_id, String ressonx1, String ressonx2, String ressonx3, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("ressonx1", ressonx1);
        requestParams.addParam("ressonx2", ressonx2);
        requestParams.addParam("ressonx3", ressonx3);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demands", "json_details1"), requestParams, httpListener, what);
    }

    //    demand_hire，需求招聘中，沟通验收传的参数

    public void demand_hireJson_details1(String demand_id, String store_id, String ressonx1, String ressonx2, String ressonx3, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("ressonx1", ressonx1);
        requestParams.addParam("ressonx2", ressonx2);
        requestParams.addParam("ressonx3", ressonx3);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand_hire", "json_details1"), requestParams, httpListener, what);
    }

    /**
     * Takes a single resson field rather than the three ressonx fields, and uses the demand act,
     * not demands.
     */
    public void pOrderTalkFailed(String demand_id, String store_id, String resson, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("resson", resson);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand", "json_details2"), requestParams, httpListener, what);
    }

    public void pContractContent(String store_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand", "document"), requestParams, httpListener, what);
    }

    /**
     * Sends store and demand ids to demands/json_details3; pOrderOtherAll uses the same op under
     * the cancer act with demand_id only.
     */
    public void pOrderAll(String store_id, String demand_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("demand_id", demand_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demands", "json_details3"), requestParams, httpListener, what);
    }

    public void pOrderOtherAll(String demand_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("cancer", "json_details3"), requestParams, httpListener, what);
    }

    /**
     * Seven fields go to demands/json_agree3; pSubmitOtherContent sends the identical set to
     * cancer/json_agree3, and pAddOrderOtherContract sends only the two ids and the two ascertain
     * fields to cancer/json_agree4.
     */
    public void pSubmitContent(String demand_id, String store_id, String contract_time, String contract_time1, String contract_content,
                               String ascertain_agree1, String ascertain1, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("contract_time", contract_time);
        requestParams.addParam("contract_time1", contract_time1);
        requestParams.addParam("contract_content", contract_content);
        requestParams.addParam("ascertain_agree1", ascertain_agree1);
        requestParams.addParam("ascertain1", ascertain1);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demands", "json_agree3"), requestParams, httpListener, what);
    }

    public void pAddOrderOtherContract(String demand_id, String store_id, String ascertain_agree1, String ascertain1, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("ascertain_agree1", ascertain_agree1);
        requestParams.addParam("ascertain1", ascertain1);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("cancer", "json_agree4"), requestParams, httpListener, what);
    }

    /**
     * Mirrors pSubmitContent field for field; only the act differs, cancer instead of demands.
     */
    public void pSubmitOtherContent(String demand_id, String store_id, String contract_time, String contract_time1, String contract_content,
                                    String ascertain_agree1, String ascertain1, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("contract_time", contract_time);
        requestParams.addParam("contract_time1", contract_time1);
        requestParams.addParam("contract_content", contract_content);
        requestParams.addParam("ascertain_agree1", ascertain_agree1);
        requestParams.addParam("ascertain1", ascertain1);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("cancer", "json_agree3"), requestParams, httpListener, what);
    }

    /**
     * Shares demands/json_ht3 and its single demand_id field with pInformStartWork, so the two
     * build identical requests.
     */
    public void pNotificationHire(String demand_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demands", "json_ht3"), requestParams, httpListener, what);
    }

    /**
     * pApplyRemittance and pApplyYMZC both call demands/json_details4; the arbitration field that
     * pApplyYMZC adds is the only difference between the two requests.
     */
    public void pApplyRemittance(String demand_id, String store_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demands", "json_details4"), requestParams, httpListener, what);
    }

    public void pApplyYMZC(String demand_id, String store_id, String arbitration, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("arbitration", arbitration);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demands", "json_details4"), requestParams, httpListener, what);
    }

    /**
     * Built with getRequestUrl1, so the URL is ParentURL plus act=doctor_comment with no op, while
     * pSumBitReply targets doctor_comment/comms.
     */
    public void pEvaluate(String store_id, String demand_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("demand_id", demand_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl1("doctor_comment"), requestParams, httpListener, what);
    }

    //    验收里面的通知复工
    public void pInformStartWork(String demand_id, HttpListener httpListener, int what) {
        // Same act, op and field as pNotificationHire.
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demands", "json_ht3"), requestParams, httpListener, what);
    }

    /**
     * pinfen and geval_explain are forwarded as strings; no range or format check is made on them
     * here.
     */
    public void pCommitEvaluate(String store_id, String order_id, String pinfen, String geval_explain, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("order_id", order_id);
        requestParams.addParam("pinfen", pinfen);
        requestParams.addParam("geval_explain", geval_explain);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demands", "json_details6"), requestParams, httpListener, what);
    }

    public void pSumBitReply(String store_id, String order_id, String geval_sreply, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("geval_id", order_id);
        requestParams.addParam("geval_sreply", geval_sreply);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("doctor_comment", "comms"), requestParams, httpListener, what);
    }

    /**
     * Goes to diseases/demand with store_id and tb; TabHomeReg.pDemandOrder sends the same two
     * fields to demand/demand.
     */
    public void pOrderOther(String store_id, String tb, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("tb", tb);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("diseases", "demand"), requestParams, httpListener, what);
    }

    /**
     * Same three fields as pDemandHallDetail, but sent to diseases/schedule1.
     */
    public void pOrderOtherDetail(String demand_id, String store_id, String member_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        requestParams.addParam("member_id", member_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("diseases", "schedule1"), requestParams, httpListener, what);
    }

    //    需求招聘中
    public void demand_hireReveal(String demand_id, String store_id, HttpListener httpListener, int what) {
        // Reveal and reject both post the same demand_id and store_id pair under demand_hire; only
        // the op differs.
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand_hire", "reveal"), requestParams, httpListener, what);
    }

    public void demand_hireReject(String demand_id, String store_id, HttpListener httpListener, int what) {
        RequestParams requestParams = new RequestParams();
        requestParams.addParam("demand_id", demand_id);
        requestParams.addParam("store_id", store_id);
        new HttpUtils().doCall(AppInterfaceConfig.getRequestUrl("demand_hire", "reject"), requestParams, httpListener, what);
    }

}

/*
 * Turns the JSON of checkout-counter and trade-confirm replies into the CJPay response beans.
 * parseCheckoutCounterResponse walks the top-level sections one at a time. It copies simple fields
 * by hand and hands nested objects to JsonBeanConverter, while every quick-pay card goes through
 * parseCard, which also sets gradient colours from the bank code. parseTradeConfirmResponse builds
 * its own bean and also writes process_info into a checkout bean passed in, so the two beans share
 * state through the caller. Sections that are absent are skipped, and the bean keeps its own
 * values for them.
 */
package app.model;

import android.text.TextUtils;

import com.android.ttcjpaysdk.thirdparty.data.CJPayBalance;
import com.android.ttcjpaysdk.thirdparty.data.CJPayBioOpenGuide;
import com.android.ttcjpaysdk.thirdparty.data.CJPayCard;
import com.android.ttcjpaysdk.thirdparty.data.CJPayCheckoutCounterResponseBean;
import com.android.ttcjpaysdk.thirdparty.data.CJPayMerchantInfo;
import com.android.ttcjpaysdk.thirdparty.data.CJPayPreBioGuideInfo;
import com.android.ttcjpaysdk.thirdparty.data.CJPayProcessInfo;
import com.android.ttcjpaysdk.thirdparty.data.CJPayResultPageShowConf;
import com.android.ttcjpaysdk.thirdparty.data.CJPayTradeConfirmResponseBean;
import com.android.ttcjpaysdk.thirdparty.data.CJPayTradeInfo;
import com.android.ttcjpaysdk.thirdparty.data.CJPayUnionPassParams;
import com.android.ttcjpaysdk.thirdparty.data.CJPayUserAgreement;
import com.android.ttcjpaysdk.thirdparty.data.CJPayUserInfo;
import com.bytedance.aweme.coffee.json.JSONTokenerGetter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static parsing methods; the class is abstract and declares no constructor, so callers
 * use it without creating instances.
 */
public abstract class CheckoutCounterResponseParser {
    /**
     * Builds a fresh bean and fills it section by section. Each optional object is read with
     * optJSONObject, so a missing or non-object section is skipped and that part of the bean keeps
     * what the new bean already held. Nested parts such as cashdesk_show_conf, its theme and
     * paytype_info are written into directly rather than replaced, so the code relies on them
     * already existing on a new bean.
     */
    public static CJPayCheckoutCounterResponseBean parseCheckoutCounterResponse(JSONObject json) {
        CJPayCheckoutCounterResponseBean response = new CJPayCheckoutCounterResponseBean();
        JSONObject showConfJson = json.optJSONObject("cashdesk_show_conf");
        if (showConfJson != null) {
            // Once the show-conf object is present, these four keys are always assigned. A missing
            // key gives the org.json fallback of an empty string, false or 0, which overwrites any
            // default in the bean.
            response.cashdesk_show_conf.confirm_btn_desc = showConfJson.optString("confirm_btn_desc");
            response.cashdesk_show_conf.whether_show_left_time = showConfJson.optBoolean("whether_show_left_time");
            response.cashdesk_show_conf.left_time = showConfJson.optLong("left_time");
            response.cashdesk_show_conf.show_style = showConfJson.optInt("show_style");
            JSONObject userAgreementJson = showConfJson.optJSONObject("user_agreement");
            if (userAgreementJson != null) {
                // user_agreement is turned back into a string before conversion, while
                // bio_open_guide below is handed over as a JSONObject; both paths end in
                // JsonBeanConverter.
                response.cashdesk_show_conf.user_agreement = (CJPayUserAgreement) JsonBeanConverter.fromJson(CJPayUserAgreement.class, ViewUtils.toJsonString(userAgreementJson));
            }
            JSONObject bioOpenGuideJson = showConfJson.optJSONObject("bio_open_guide");
            if (bioOpenGuideJson != null) {
                response.cashdesk_show_conf.bio_open_guide = (CJPayBioOpenGuide) JsonBeanConverter.fromJsonObject(CJPayBioOpenGuide.class, bioOpenGuideJson);
            }
            // theme arrives as a string that itself holds JSON, so it needs a second parse. An
            // empty or missing string skips the whole block.
            String theme = showConfJson.optString("theme");
            if (!TextUtils.isEmpty(theme)) {
                try {
                    // If the inner text is not valid JSON, the constructor throws before any theme
                    // field is touched, so the theme keeps its prior values and the rest of the
                    // response still parses.
                    JSONObject themeJson = new JSONObject(JSONTokenerGetter.get(theme));
                    response.cashdesk_show_conf.theme.button_color = themeJson.optString("button_color");
                    response.cashdesk_show_conf.theme.font_color = themeJson.optString("font_color");
                    response.cashdesk_show_conf.theme.button_shape = themeJson.optString("button_shape");
                    response.cashdesk_show_conf.theme.amount_color = themeJson.optString("amount_color");
                    response.cashdesk_show_conf.theme.pay_type_msg_color = themeJson.optString("pay_type_msg_color");
                    response.cashdesk_show_conf.theme.pay_type_mark_style = themeJson.optString("pay_type_mark_style");
                    response.cashdesk_show_conf.theme.pay_type_mark_color = themeJson.optString("pay_type_mark_color");
                    response.cashdesk_show_conf.theme.pay_type_mark_shape = themeJson.optString("pay_type_mark_shape");
                    response.cashdesk_show_conf.theme.trade_name_color = themeJson.optString("trade_name_color");
                } catch (JSONException e) {
                    // The failure is reported twice, once as an error and once under the CJCatch
                    // tag, and is then swallowed, so callers never see it.
                    ErrorReporter.logError("CJPayCheckoutCounterResponseParseUtils#parseCheckoutCounterResponse", e);
                    ErrorReporter.logCatch("CJCatch", "CJPayCheckoutCounterResponseParseUtils#parseCheckoutCounterResponse", e);
                }
            }
        }
        JSONObject merchantInfoJson = json.optJSONObject("merchant_info");
        if (merchantInfoJson != null) {
            // Whole-object sections like merchant_info replace the bean's field with a newly
            // converted object rather than merging into the existing one.
            response.merchant_info = (CJPayMerchantInfo) JsonBeanConverter.fromJson(CJPayMerchantInfo.class, ViewUtils.toJsonString(merchantInfoJson));
        }
        JSONObject paytypeInfoJson = json.optJSONObject("paytype_info");
        if (paytypeInfoJson != null) {
            JSONObject balanceJson = paytypeInfoJson.optJSONObject("balance");
            if (balanceJson != null) {
                response.paytype_info.balance = (CJPayBalance) JsonBeanConverter.fromJson(CJPayBalance.class, ViewUtils.toJsonString(balanceJson));
            }
            JSONObject quickPayJson = paytypeInfoJson.optJSONObject("quick_pay");
            if (quickPayJson != null) {
                // Cards and discount banks both go through parseCard, so entries in either list
                // get gradient colours. Entries for which opt returns null are skipped without
                // stopping the loop.
                JSONArray cardsArray = quickPayJson.optJSONArray("cards");
                if (cardsArray != null) {
                    for (int i = 0; i < cardsArray.length(); i++) {
                        JSONObject cardJson = (JSONObject) cardsArray.opt(i);
                        if (cardJson != null) {
                            ArrayList<CJPayCard> cards = response.paytype_info.quick_pay.cards;
                            ViewUtils.addItem(parseCard(cardJson), cards);
                        }
                    }
                }
                JSONArray discountBanksArray = quickPayJson.optJSONArray("discount_banks");
                if (discountBanksArray != null) {
                    for (int i = 0; i < discountBanksArray.length(); i++) {
                        JSONObject cardJson = (JSONObject) discountBanksArray.opt(i);
                        if (cardJson != null) {
                            ArrayList<CJPayCard> discountBanks = response.paytype_info.quick_pay.discount_banks;
                            ViewUtils.addItem(parseCard(cardJson), discountBanks);
                        }
                    }
                }
                // These quick-pay strings are set after the two lists. Like the other optString
                // reads, each becomes an empty string when its key is absent.
                response.paytype_info.quick_pay.mark = quickPayJson.optString("mark");
                response.paytype_info.quick_pay.msg = quickPayJson.optString("msg");
                response.paytype_info.quick_pay.status = quickPayJson.optString("status");
                response.paytype_info.quick_pay.enable_bind_card = quickPayJson.optString("enable_bind_card");
                response.paytype_info.quick_pay.enable_bind_card_msg = quickPayJson.optString("enable_bind_card_msg");
                response.paytype_info.quick_pay.discount_bind_card_msg = quickPayJson.optString("discount_bind_card_msg");
                response.paytype_info.quick_pay.tt_mark = quickPayJson.optString("tt_mark");
                response.paytype_info.quick_pay.tt_title = quickPayJson.optString("tt_title");
                response.paytype_info.quick_pay.tt_sub_title = quickPayJson.optString("tt_sub_title");
                response.paytype_info.quick_pay.tt_icon_url = quickPayJson.optString("tt_icon_url");
            }
            response.paytype_info.default_pay_channel = paytypeInfoJson.optString("default_pay_channel");
            // Only the two known channel names are kept. Any other entry is dropped without error,
            // and the kept ones follow the array order. For example, ["quickpay", "wx", "balance"]
            // leads to addItem calls with "quickpay" and then "balance".
            JSONArray payChannelsArray = paytypeInfoJson.optJSONArray("pay_channels");
            if (payChannelsArray != null) {
                for (int i = 0; i < payChannelsArray.length(); i++) {
                    if ("balance".equals(payChannelsArray.optString(i))) {
                        ViewUtils.addItem("balance", response.paytype_info.pay_channels);
                    } else if ("quickpay".equals(payChannelsArray.optString(i))) {
                        ViewUtils.addItem("quickpay", response.paytype_info.pay_channels);
                    }
                }
            }
            // show_channel_num becomes 0 when the key is absent or not a number, through the
            // optInt fallback.
            response.paytype_info.show_channel_num = paytypeInfoJson.optInt("show_channel_num");
            response.paytype_info.pay_brand = paytypeInfoJson.optString("pay_brand");
            response.paytype_info.home_page_picture_url = paytypeInfoJson.optString("home_page_picture_url");
        }
        JSONObject processInfoJson = json.optJSONObject("process_info");
        if (processInfoJson != null) {
            response.process_info = (CJPayProcessInfo) JsonBeanConverter.fromJson(CJPayProcessInfo.class, ViewUtils.toJsonString(processInfoJson));
        }
        JSONObject tradeInfoJson = json.optJSONObject("trade_info");
        if (tradeInfoJson != null) {
            response.trade_info = (CJPayTradeInfo) JsonBeanConverter.fromJson(CJPayTradeInfo.class, ViewUtils.toJsonString(tradeInfoJson));
        }
        JSONObject userInfoJson = json.optJSONObject("user_info");
        if (userInfoJson != null) {
            response.user_info = (CJPayUserInfo) JsonBeanConverter.fromJson(CJPayUserInfo.class, ViewUtils.toJsonString(userInfoJson));
        }
        JSONObject preBioGuideInfoJson = json.optJSONObject("pre_bio_guide_info");
        if (preBioGuideInfoJson != null) {
            response.pre_bio_guide_info = (CJPayPreBioGuideInfo) JsonBeanConverter.fromJson(CJPayPreBioGuideInfo.class, ViewUtils.toJsonString(preBioGuideInfoJson));
        }
        JSONObject resultPageShowConfJson = json.optJSONObject("result_page_show_conf");
        if (resultPageShowConfJson != null) {
            response.result_page_show_conf = (CJPayResultPageShowConf) JsonBeanConverter.fromJson(CJPayResultPageShowConf.class, ViewUtils.toJsonString(resultPageShowConfJson));
        }
        // pass_params, like bio_open_guide, is converted straight from the JSONObject and not
        // through a string.
        JSONObject passParamsJson = json.optJSONObject("pass_params");
        if (passParamsJson != null) {
            response.pass_params = (CJPayUnionPassParams) JsonBeanConverter.fromJsonObject(CJPayUnionPassParams.class, passParamsJson);
        }
        // code and msg are read last and without any condition. Even a reply with no sections
        // gives a bean whose code and msg are at least empty strings.
        response.code = json.optString("code");
        response.msg = json.optString("msg");
        return response;
    }

    /**
     * Converts the card JSON into a CJPayCard, then overwrites start_color and end_color from the
     * bank code, so any colours that came in the JSON are replaced.
     */
    public static CJPayCard parseCard(JSONObject json) {
        new CJPayCard();
        CJPayCard card = (CJPayCard) JsonBeanConverter.fromJson(CJPayCard.class, ViewUtils.toJsonString(json));
        String bankCode = card.bank_code;
        String[] colors = new String[2];
        // Card background gradient colours, chosen by bank code
        switch (bankCode) {
            case "BOS_CREDIT":
            case "CCB_CREDIT":
            case "CIB_DEBIT":
            case "SPDB_CREDIT":
            case "105":
            case "301":
            case "309":
            case "310":
            case "321":
            case "325":
            case "BOS_DEBIT":
            case "CIB_CREDIT":
            case "CCB_DEBIT":
            case "COMM_CREDIT":
            case "SPDB_DEBIT":
            case "COMM_DEBIT":
                colors[0] = "#1771bd";
                colors[1] = "#1c78c5";
                break;
            case "ABC_CREDIT":
            case "PSBC_DEBIT":
            case "CMBC_DEBIT":
            case "ABC_DEBIT":
            case "CMBC_CREDIT":
            case "103":
            case "305":
            case "403":
            case "PSBC_CREDIT":
                colors[0] = "#009559";
                colors[1] = "#07a267";
                break;
            case "HXB_CREDIT":
            case "BOB_DEBIT":
            case "CZB_DEBIT":
            case "BOB_CREDIT":
            case "HXB_DEBIT":
            case "ICBC_DEBIT":
            case "BOC_DEBIT":
            case "ICBC_CREDIT":
            case "CZB_CREDIT":
            case "102":
            case "104":
            case "302":
            case "304":
            case "306":
            case "308":
            case "313":
            case "316":
            case "323":
            case "GDB_DEBIT":
            case "GDB_CREDIT":
            case "BOC_CREDIT":
            case "CITIC_CREDIT":
            case "CMB_DEBIT":
            case "CITIC_DEBIT":
            case "CMB_CREDIT":
                colors[0] = "#dd4a51";
                colors[1] = "#e95259";
                break;
            case "CEB_CREDIT":
            case "303":
            case "CEB_DEBIT":
                colors[0] = "#953cb0";
                colors[1] = "#a44ac0";
                break;
            case "PAB_CREDIT":
            case "PAB_DEBIT":
            case "307":
            case "322":
            case "NBCB_CREDIT":
            case "NBCB_DEBIT":
                colors[0] = "#e77225";
                colors[1] = "#eb7c2d";
                break;
            // Any code not listed falls back to the same pair as the group above that begins with
            // HXB_CREDIT. An unknown code such as "XYZ" therefore yields #dd4a51 and #e95259.
            default:
                colors[0] = "#dd4a51";
                colors[1] = "#e95259";
                break;
        }
        // colors[0] becomes the start of the gradient and colors[1] the end, and both are always
        // set because every branch fills both slots.
        card.start_color = colors[0];
        card.end_color = colors[1];
        return card;
    }

    /**
     * Returns a bean converted from the whole reply. As a side effect, it replaces process_info on
     * the given checkout bean, but only when the reply holds a process_info object and the
     * checkout bean is not null; a null checkout bean just skips that update.
     */
    public static CJPayTradeConfirmResponseBean parseTradeConfirmResponse(JSONObject json, CJPayCheckoutCounterResponseBean checkoutResponse) {
        new CJPayTradeConfirmResponseBean();
        CJPayTradeConfirmResponseBean confirmResponse = (CJPayTradeConfirmResponseBean) JsonBeanConverter.fromJson(CJPayTradeConfirmResponseBean.class, ViewUtils.toJsonString(json));
        JSONObject processInfoJson = json.optJSONObject("process_info");
        if (processInfoJson != null && checkoutResponse != null) {
            // The checkout bean's process_info is replaced outright, not merged, so the value set
            // earlier by parseCheckoutCounterResponse is lost.
            checkoutResponse.process_info = (CJPayProcessInfo) JsonBeanConverter.fromJson(CJPayProcessInfo.class, ViewUtils.toJsonString(processInfoJson));
        }
        return confirmResponse;
    }
}

package com.example.achcoasystemad.Activity;

import com.example.achcoasystemad.R;
import com.example.achcoasystemad.utils.F;

/**
 * 调查问卷: the same page view, on the url1 of the questionnaire row that set
 * F.loadurlquestionnaire.
 */
public class QuestionnaireWebviewActivity extends ZBbbsWebviewActivity {

    @Override
    protected int getTitleId() {
        return R.string.home_questionnaire;
    }

    /**
     * Read once when the page screen is created.
     */
    @Override
    protected String getUrl() {
        return F.loadurlquestionnaire;
    }
}

/*
 * Shows data-flow package usage from a result object passed in the intent: a grid of offers, a
 * circular percentage of used flow, and the remaining amounts in megabytes. If the extra is
 * missing, nothing is inflated and the screen stays empty. The buy button hands off to
 * AppUtil.startBuyFlow and also starts a worker that posts the login phone to a remote endpoint
 * and reads the reply.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.manager.ConnectionManager;
import com.brivazo.tt.ui.adapter.CardPackageAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.CardPackageHelper;
import com.brivazo.tt.ui.widget.DataCircleProgress;
import com.brivazo.tt.utils.AppUtil;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.SslUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import javax.net.ssl.HttpsURLConnection;

public class QueryFlowActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private Logger logger = Logger.getLogger(QueryFlowActivity.class);

    private GridView packageGridView;
    private DataCircleProgress dataProgress;
    private TextView allSurplusDataView;
    private TextView addDataPackageView;
    private TextView surplusFlowView;
    /**
     * Deserialized from the extra query_card_package_info; initViews runs only when it is
     * non-null.
     */
    private CardPackageHelper.QueryCardPackageInfoResult queryResult;
    private CardPackageAdapter packageAdapter;
    private TextView flowRecordButton;
    private Button buyFlowButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());

        setTitleText(getString(R.string.tv_query_flow));
        // The title's right-hand text gets a label but stays hidden, and no click handler is set
        // on it.
        flowRecordButton = getTitleRightTextView();
        flowRecordButton.setVisibility(View.GONE);
        flowRecordButton.setText(R.string.tv_flow_record);

        queryResult = (CardPackageHelper.QueryCardPackageInfoResult)getIntent().getSerializableExtra("query_card_package_info");
        if(queryResult==null){
            logger.debug("views#the queryCardPackageInfoResult is null");
        }else{
            initViews();
        }
    }

    private void initViews(){
        View queryFlowRootView = LayoutInflater.from(this).inflate(R.layout.activity_query_flow,getRootView());
        packageGridView = (GridView) queryFlowRootView.findViewById(R.id.gv_data_package);
        dataProgress = (DataCircleProgress) queryFlowRootView.findViewById(R.id.data_circle_progress);
        allSurplusDataView = (TextView) queryFlowRootView.findViewById(R.id.tv_all_surplus_data_package);
        surplusFlowView = (TextView) queryFlowRootView.findViewById(R.id.tv_surplus_package_flow);
        addDataPackageView = (TextView) queryFlowRootView.findViewById(R.id.tv_add_data_package);
        buyFlowButton = (Button) queryFlowRootView.findViewById(R.id.btn_buy_flow_package);
        // The adapter holds the offers list, and onItemClick updates its selected position.
        packageAdapter = new CardPackageAdapter(this,queryResult.getOfferInfos());
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // Amounts are in bytes: the total comes from getTotalAmount, the remainder from
        // getTotalLeft, and the used amount is their difference.
        long cardPackageUsed = queryResult.getTotalAmount();
        long cardSurplus = queryResult.getTotalLeft();
        // Bytes become megabytes by dividing by 1024 twice; e.g. 1,572,864 bytes left shows as
        // 1.50 with the 0.00 format.
        double cardPackageSurplusInM = cardSurplus/1024.0/1024.0;
        long cardPackageUsedValue = cardPackageUsed-cardSurplus;
        logger.debug("views#has use flow is %s and the total flow is %s",cardPackageUsedValue+"",cardPackageUsed+"");
        double countryCardPackageSurplusInM = queryResult.getValidLeft()/1024.0/1024.0;
        allSurplusDataView.setText(""+decimalFormat.format(cardPackageSurplusInM));
        packageGridView.setAdapter(packageAdapter);
        // The used share as a whole percent, truncated by the int cast; 3 MB used of 4 MB total
        // gives 75.
        dataProgress.setPercentValue((int)(cardPackageUsedValue/(double)cardPackageUsed*100));
        addDataPackageView.setText(getResources().getString(R.string.tv_all_add_data_package_surplus,decimalFormat.format(countryCardPackageSurplusInM)));
        // The total remainder minus getValidLeft is shown as the national surplus, and
        // getValidLeft itself as the add-on surplus; e.g. 5.00 MB left with 1.25 MB valid shows
        // 3.75.
        surplusFlowView.setText(getResources().getString(R.string.tv_country_total_surplus_flow,decimalFormat.format(cardPackageSurplusInM-countryCardPackageSurplusInM)));
        addDataPackageView.setText(getResources().getString(R.string.tv_all_add_data_package_surplus,decimalFormat.format(countryCardPackageSurplusInM)));
        packageGridView.setOnItemClickListener(this);
        buyFlowButton.setOnClickListener(buyClickListener);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the highlight changes; selecting an offer does not start a purchase.
        packageAdapter.setSelectedPosition(i);
    }

    private View.OnClickListener buyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            AppUtil.startBuyFlow(QueryFlowActivity.this);
            // The request runs on its own thread because Android does not allow network I/O on the
            // main thread.
            new QueryFlowThread().start();
        }
    };

    private class QueryFlowThread extends Thread{
        @Override
        public void run() {
            HttpURLConnection con = null;
            try{
                URL p = new URL("https://user.myapp.example/hardware/access");
                HttpsURLConnection urlConn = null;
                // For https, SslUtils is initialised and its hostname verifier is set before the
                // connection is used; plain http skips both.
                if (p.getProtocol().toLowerCase().equals("https")) {
                    SslUtils.init();
                    urlConn = (HttpsURLConnection) p.openConnection();
                    urlConn.setHostnameVerifier(SslUtils.hostnameVerifier);
                    con = urlConn;
                } else {
                    con = (HttpURLConnection) p.openConnection();
                }


                con.setDoOutput(true);
                con.setDoInput(true);
                con.setUseCaches(false);
                // Form-encoded POST with 30-second read and connect timeouts.
                con.setRequestMethod("POST");
                con.setRequestProperty("connection", "Close");
                con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                con.setRequestProperty("Accept", "*/*");
                con.setReadTimeout(30000);
                con.setConnectTimeout(30000);

                DataOutputStream out = new DataOutputStream(con.getOutputStream());
                // The body holds the login user's phone and a fixed local code of 86. Values are
                // not URL-encoded, so the phone must contain only form-safe characters.
                String userInfo = "phone="+ConnectionManager.getInstance().getLoginUser().getPhone()+"&localCode=86";
                out.write(userInfo.getBytes());
                out.flush();
                out.close();
                // The whole reply is read line by line before the connection is closed.
                BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream()));
                try {
                    String strLine = "";
                    StringBuffer buffer = new StringBuffer();
                    while ((strLine = br.readLine()) != null) {
                        buffer.append(strLine);
                    }
                } finally {
                    br.close();
                }

            }catch(Exception e){
                // Any exception in the request is only logged, with no feedback on screen.
                logger.error(e.getMessage());
            } finally {
                // disconnect runs in finally, so the connection is released on success and on
                // failure alike.
                if (con != null) {
                    con.disconnect();
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        logger.debug("onDestroy#");
    }
}

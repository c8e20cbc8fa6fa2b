/*
 * Shows the user's cancelled rides in a paged list with pull-to-refresh. After the view is bound,
 * initComponet wires an adapter to cancleList and calls callRideDetailListApi, which asks the web
 * API for one page. The reply appends rows to that shared list, tells the adapter, and toggles the
 * not-found text. The page counter and isLoading flag are shared by the refresh listener, the
 * scroll listener and both callbacks. A refresh resets page to 1 so the reply clears the list
 * first. Scrolling to the last row raises page and sets isLoading, so the scroll listener starts
 * no second request until a callback clears it.
 */
package com.seldaro.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.telvarex.mi.utils.Validation;
import com.seldaro.R;
import com.seldaro.Utile.ConnectionUtil;
import com.seldaro.Utile.Methods;
import com.seldaro.model.RideDetail;
import com.seldaro.model.RideDetailMain;
import com.seldaro.webservices.WebApiClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class CancleRideFragment extends BaseFragment {
    RecyclerView recyclerView;
    CancleAdaptor cancleAdaptor;
    /**
     * The adapter keeps a reference to this same list object, so rows the callbacks add here
     * appear once the adapter is notified.
     */
    List<RideDetail> cancleList;
    TextView tv_not_found;

    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefreshLayout;

    // pagination parameter
    int page = 1, limit = 10;
    /**
     * Set when the scroll listener asks for a next page and cleared by either callback, so scroll
     * events during that request start nothing more.
     */
    boolean isLoading = false;

    public CancleRideFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cancle_ride, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initComponet, which uses the bound views right away.
        ButterKnife.bind(this, view);
        initComponet();
    }

    // Init Components
    private void initComponet() {

        tv_not_found.setText(mActivity.getResources().getString(R.string.not_found_cancel_ride));
        cancleList = new ArrayList<RideDetail>();
        // The adapter gets the same list object that the callbacks fill, so later updates need no
        // copying.
        cancleAdaptor = new CancleAdaptor(cancleList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(cancleAdaptor);

        // Offline, no request is sent and the still empty list makes the not-found text visible.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            callRideDetailListApi();
        } else {
            serviceFoundORNot();
        }

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    // Going back to page 1 makes the reply clear the old rows before adding the
                    // first page again.
                    page = 1;
                    callRideDetailListApi();
                } else {
                    // No request will run to stop the spinner, so it is stopped here.
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                if (!isLoading) {

                    // findLastCompletelyVisibleItemPosition gives -1 when no row is fully visible,
                    // so an empty list can match here, but the size check below then stops it.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == cancleList.size() - 1) {
                        // Below limit rows no next page is asked for. Example: after a full page 1
                        // of 10 rows, reaching row 9 requests page 2.
                        if (cancleList.size() >= limit) {
                            page++;
                            isLoading = true;
                            callRideDetailListApi();
                        }
                    }
                }
            }
        });

    }

    // Get Service Data
    private void callRideDetailListApi() {
        // During a pull-to-refresh the swipe spinner already shows progress, so the progress
        // dialog is shown only for other loads.
        if (!swipeRefreshLayout.isRefreshing())
            Methods.isProgressShow(mActivity);
        Call<RideDetailMain> call = WebApiClient.getInstance(mActivity)
                .getWebApi().callGetRideListApi("B", "" + page);

        call.enqueue(new Callback<RideDetailMain>() {
            @Override
            public void onResponse(Call<RideDetailMain> call,
                                   retrofit2.Response<RideDetailMain> response) {
                // Cleared first so the scroll listener may ask again, whatever this reply holds.
                isLoading = false;
                RideDetailMain mainResponse;
                if (response != null) {
                    // On page 1 the old rows are dropped before anything is added, even when the
                    // body turns out null, so a refresh replaces the list instead of doubling it.
                    if (page == 1)
                        cancleList.clear();

                    mainResponse = response.body();
                    if (mainResponse != null) {
                        String status = mainResponse.getStatus();
                        // Only status "1" adds rows; a null or empty data list adds nothing and
                        // leaves the list as it was, and a later page goes back so that the next
                        // scroll asks for it again.
                        if (status.equalsIgnoreCase("1")) {

                            List<RideDetail> datalist = mainResponse.getData();
                            if (datalist != null && datalist.size() > 0) {
                                for (int i = 0; i < datalist.size(); i++) {
                                    cancleList.add(datalist.get(i));
                                }
                            } else if (page > 1) {
                                page--;
                            }

                        } else {
                            // Status "2" logs the user out and clears stored data before the
                            // server's message is shown; any other status only shows the message.
                            if (status.equalsIgnoreCase("2"))
                                mActivity.logoutCleardata();
                            common_methods.validationMesageDialog(mActivity, "" + mainResponse.getMessage());
                        }
                    }

                    // Runs for every non-null response, including a null body, so a page-1 list
                    // that was just cleared is redrawn empty and the not-found text appears.
                    cancleAdaptor.update(cancleList);
                    Methods.isProgressHide();
                    // Only a pull starts this spinner, so it is stopped only when it is running.
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    serviceFoundORNot();

                }
            }

            @Override
            public void onFailure(Call<RideDetailMain> call, Throwable t) {
                // Rows already shown are kept. A failed next page is asked for again: page goes back
                // and clearing isLoading lets a later scroll send the request.
                if (page > 1)
                    page--;
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                // Only a generic toast is shown; serviceFoundORNot then shows the not-found text
                // only if no rows were loaded before.
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();
                serviceFoundORNot();
                isLoading = false;
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    // Show the not-found message when the list is empty
    public void serviceFoundORNot() {

        // Called after every reply or failure and at start when offline, so the message follows
        // the list's current size.
        if (cancleList != null && cancleList.size() > 0) {
            tv_not_found.setVisibility(View.GONE);
        } else {
            tv_not_found.setVisibility(View.VISIBLE);
        }
    }

    // Adapter
    public class CancleAdaptor extends RecyclerView.Adapter<CancleAdaptor.MyViewHolder> {

        /**
         * Points at the fragment's cancleList, so calling update with that same list only triggers
         * a full redraw.
         */
        private List<RideDetail> cancledataList;

        public void update(List<RideDetail> cancledataList) {
            this.cancledataList = cancledataList;
            this.notifyDataSetChanged();
        }

        public CancleAdaptor(List<RideDetail> cancledataList) {
            this.cancledataList = cancledataList;

        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_location_pick;
            TextView tv_date;
            ImageView user_pic;
            TextView tv_rate;

            TextView tv_shop;
            TextView tv_location_detaination;
            TextView tv_reason_for_cancel;


            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);

            }

        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_my_ride_cancel, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder holder, int position) {

            RideDetail cancleData = cancledataList.get(position);
            
            // Fonts are set again on every bind; the numbers are passed to common_methods.getFont
            // as given.
            holder.tv_name.setTypeface(common_methods.getFont(mActivity, 12));
            holder.tv_date.setTypeface(common_methods.getFont(mActivity, 12));
            holder.tv_location_detaination.setTypeface(common_methods.getFont(mActivity, 14));
            holder.tv_location_pick.setTypeface(common_methods.getFont(mActivity, 14));
            holder.tv_shop.setTypeface(common_methods.getFont(mActivity, 14));
            holder.tv_rate.setTypeface(common_methods.getFont(mActivity, 12));

            if (Validation.isRequiredField(cancleData.getCustomername())) {
                holder.tv_name.setText(common_methods.getfirstCapital(cancleData.getCustomername()));
            } else
                holder.tv_name.setText("");
            if (Validation.isRequiredField(cancleData.getPickuplocation())) {
                holder.tv_location_pick.setText("" + cancleData.getPickuplocation());
            } else
                holder.tv_location_pick.setText("");
            // Every field is set or cleared, so a recycled row never keeps the previous ride's
            // text, picture or visibility for the reason or shop line.
            if (Validation.isRequiredField(cancleData.getCancelreason())) {
                holder.tv_reason_for_cancel.setText("" + cancleData.getCancelreason());
                holder.tv_reason_for_cancel.setVisibility(View.VISIBLE);
            } else
                holder.tv_reason_for_cancel.setVisibility(View.GONE);

            if (Validation.isRequiredField(cancleData.getDroplocation())) {
                holder.tv_location_detaination.setText("" + cancleData.getDroplocation());
            } else
                holder.tv_location_detaination.setText("");
            if (Validation.isRequiredField(cancleData.getPrice())) {
                // The price gets " Rs" appended, for example a price of 250 shows as "250 Rs".
                holder.tv_rate.setText("" + cancleData.getPrice() + " Rs");
            } else
                holder.tv_rate.setText("");

            if (Validation.isRequiredField(cancleData.getBookingdate())) {
                holder.tv_date.setText(common_methods.getDataFormate(cancleData.getBookingdate()));

            } else
                holder.tv_date.setText("");

            if (Validation.isRequiredField(cancleData.getShopname())) {
                holder.tv_shop.setText(common_methods.getfirstCapital(cancleData.getShopname()));
                holder.tv_shop.setVisibility(View.VISIBLE);
            } else
                holder.tv_shop.setVisibility(View.GONE);

            // Loaded only when a picture name is present, else cleared. The name is appended to a
            // fixed base path and the image is cropped to a circle.
            if (Validation.isRequiredField(cancleData.getCustpic())) {
                // The row's ImageView receives the loaded picture; clearing in the other branch
                // stops a recycled row from showing an earlier customer's picture.
                Glide.with(mActivity).load("http://www.app-media.example/photos/" + cancleData.getCustpic()).circleCrop().into(holder.user_pic);
            } else
                Glide.with(mActivity).clear(holder.user_pic);
        }

        @Override
        public int getItemCount() {
            // Reads the live list size, so rows added to cancleList count as soon as
            // notifyDataSetChanged runs.
            return cancledataList.size();
        }
    }
}

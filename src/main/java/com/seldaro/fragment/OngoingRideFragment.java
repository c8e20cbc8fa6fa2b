/*
 * Lists the signed-in driver's ongoing rides in a paged list and lets the driver act on each one.
 * initComponet reads the driver id, hands the shared onoginList to the adapter and starts the
 * first load. Pull-to-refresh resets page to 1, and scrolling to the last row asks for the next
 * page; both go through callRideDetailListApi. That method's callback rewrites onoginList, redraws
 * the adapter and toggles the empty-state text. Row buttons dial the customer or open the
 * cancel-reason screen. Depending on the accept button's current text, they may instead call the
 * accept endpoint, the end endpoint, or the start endpoint after an OTP dialog.
 */
package com.seldaro.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvarex.mi.utils.Validation;
import com.seldaro.R;
import com.seldaro.Utile.ConnectionUtil;
import com.seldaro.Utile.Methods;
import com.seldaro.db.UserDetail;
import com.seldaro.model.RideDetail;
import com.seldaro.model.RideDetailMain;
import com.seldaro.reponse.BaseReponse;
import com.seldaro.webservices.WebApiClient;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * mActivity and common_methods are inherited from BaseFragment; the list, the dialogs and the
 * network calls all go through them.
 */
public class OngoingRideFragment extends BaseFragment{
    @BindView(R.id.swipeRefresh) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    OngoingAdaptor ongoingAdaptor;
    /**
     * The single list shared with the adapter. The adapter is built with this same instance and
     * update receives it again, so rows reflect whatever is cleared or appended here once
     * notifyDataSetChanged runs.
     */
    List<RideDetail> onoginList;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.tv_not_found) TextView tv_not_found;
    /**
     * Stays empty when no saved user is found, and then initComponet skips the first load.
     */
    String Driver_id = "";
    /**
     * Matched case-insensitively against the accept button's current text in onBindViewHolder to
     * choose which call a tap makes.
     */
    String ACCEPT="ACCEPT", REJECT="REJECT", PICUP= "PICKUP", FINESH = "FINISH",CANCEL="CANCEL",START="START";
    /**
     * 1-based page number sent to the list API. Refresh resets it to 1, reaching the bottom raises
     * it, and an empty or failed later page lowers it again. When a response arrives with page at
     * 1, the list is replaced rather than appended.
     */
    int page = 1;
    /**
     * Never sent to the server; only used as the row count below which the scroll listener assumes
     * there is no further page. For example, with 7 rows at the bottom, 7 < 10, so no request is
     * made.
     */
    int limit = 10;
    /**
     * Set only by the scroll listener and cleared in both callbacks, so scrolling keeps at most
     * one next-page request in flight. Refresh does not check this flag.
     */
    boolean isLoading = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ongoing_ride,container,false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponet, which uses swipeRefreshLayout, recyclerView and
        // tv_not_found straight away.
        ButterKnife.bind(this,view);
        initComponet();

    }
    private void initComponet() {
        UserDetail userDetail = UserDetail.getUserDetail();
        if (userDetail != null) {
            Driver_id = userDetail.getId();
        }
        tv_not_found.setText(mActivity.getResources().getString(R.string.not_found_ongoin_ride));
        onoginList = new ArrayList<>();
        ongoingAdaptor = new OngoingAdaptor(onoginList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(ongoingAdaptor);

        // With no connection, nothing is requested and serviceFoundORNot is not called. With a
        // connection but no driver id, serviceFoundORNot shows the empty text for the still-empty
        // list.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            if (Validation.isRequiredField(Driver_id)) {
                callRideDetailListApi();
            } else {
                serviceFoundORNot();
            }
        }
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    // Reset before the request so that the callback's page == 1 check clears the
                    // old rows instead of appending the first page again after them.
                    page=1;
                    callRideDetailListApi();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (!isLoading) {
                    // Triggers when the last row is fully visible. For example, with 10 rows the
                    // last visible index is 9, which equals 10 - 1, and 10 >= limit. So page
                    // becomes 2 and one request goes out, and isLoading ignores further scroll
                    // events until a callback clears it.
                    if (layoutManager != null && layoutManager.findLastCompletelyVisibleItemPosition() == onoginList.size() -1) {
                        //bottom of list!
                        if (onoginList.size() >= limit) {
                            page+=1;
                            isLoading = true;
                            callRideDetailListApi();
                        }
                    }
                }
            }
        });
    }
    /**
     * Opens the dialer with the number prefilled through a tel: URI rather than placing the call.
     * The CALL_PHONE check gates it, so without that permission only a toast appears.
     */
    private void phoneCall(String number) {
        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + number));
            startActivity(intent);
        } else {
            Toast.makeText(mActivity, "You don't assign permission.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a transparent, untitled dialog asking for an amount for one booking. Its cancel
     * button only closes it; its receive button needs a non-blank amount and closes it only when
     * online.
     */
    private void openFinishDialog(final String bookingId) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_finish);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setTitle("title");
        // The later setCancelable call wins, so back press and outside touches leave the dialog
        // open and only its buttons can close it.
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_header = dialog.findViewById(R.id.tv_header);
        TextView tv_enter_amount = dialog.findViewById(R.id.tv_enter_amount);
        final EditText edt_amount = dialog.findViewById(R.id.edt_amount);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_recive = dialog.findViewById(R.id.tv_recive);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_recive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the check, so surrounding spaces are not taken as
                // part of the amount.
                if (!Validation.isRequiredField(edt_amount.getText().toString().trim())) {
                    Toast.makeText(mActivity, "Please Enter amount", Toast.LENGTH_LONG).show();
                } else {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    private void callRideDetailListApi() {

        // During pull-to-refresh the swipe spinner already shows progress, so the blocking
        // progress is shown only for other loads. The callbacks hide it again.
        if (!swipeRefreshLayout.isRefreshing())
            Methods.isProgressShow(mActivity);
        // Sends a fixed "P" argument plus the page as a string; for example, page 3 goes as "3".
        Call<RideDetailMain> call = WebApiClient.getInstance(mActivity).getWebApi().callGetRideListApi("P",""+page);
        call.enqueue(new Callback<RideDetailMain>() {
            @Override
            public void onResponse(Call<RideDetailMain> call, Response<RideDetailMain> response) {
                // Cleared first, so whatever this response holds, a later scroll can ask again.
                isLoading=false;

                if (response != null) {
                    // Clearing happens before the body is checked. A page-1 response with no body
                    // or a non-success status therefore leaves the list empty.
                    if (page==1){
                        onoginList.clear();
                    }
                    RideDetailMain detailMain = response.body();
                    if (detailMain != null) {
                        String status = detailMain.getStatus();
                        // "1" is success and its rows are appended in server order; a later page
                        // without rows goes back, so the next scroll asks for it again. "2" logs
                        // out and then shows the message. Any other value only shows the server
                        // message.
                        if (status.equalsIgnoreCase("1")) {
                            List<RideDetail> pList = detailMain.getData();
                            if (pList != null && pList.size() > 0)
                                for (int i = 0; i < pList.size(); i++) onoginList.add(pList.get(i));
                            else if (page > 1)
                                page -= 1;

                        } else {
                            if (status.equalsIgnoreCase("2"))
                                mActivity.logoutCleardata();

                            common_methods.validationMesageDialog(mActivity, "" + detailMain.getMessage());
                        }
                    }
                    // Passes the same list instance back; the effect is a full redraw of every
                    // row.
                    ongoingAdaptor.update(onoginList);
                    Methods.isProgressHide();
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    // Runs after the list has changed, so the empty text matches the rows just
                    // drawn.
                    serviceFoundORNot();
                }
            }

            @Override
            public void onFailure(Call<RideDetailMain> call, Throwable t) {
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();
                // On failure the rows stay as they were; only the empty-state text is recomputed,
                // and a failed next page is asked for again on the next scroll.
                if (page > 1)
                    page -= 1;
                serviceFoundORNot();
                isLoading=false;

                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }
    /**
     * Shows the empty-state text when onoginList is null or has no rows, and hides it otherwise.
     * It reads the list directly, so call it after any change to the list.
     */
    public void serviceFoundORNot() {
        if (onoginList != null && onoginList.size() > 0) {
            tv_not_found.setVisibility(View.GONE);
        } else {
            tv_not_found.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Draws one row per ride from the list it holds, which here is onoginList. Row buttons call
     * back into the fragment's call, dialog and navigation methods.
     */
    public class OngoingAdaptor extends RecyclerView.Adapter<OngoingAdaptor.MyViewHolder> {
        private List<RideDetail> ongoindatalist;
        /**
         * Swaps the held list and redraws every row without item-level change notifications.
         */
        public void update(List<RideDetail> ongoindatalist) {
            this.ongoindatalist = ongoindatalist;
            notifyDataSetChanged();
        }
        public OngoingAdaptor(List<RideDetail> ongoindatalist) {
            this.ongoindatalist = ongoindatalist;
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_my_ride_ongoing, parent, false);
            return new MyViewHolder(itemView);
        }
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {
            final RideDetail rideDetail = ongoindatalist.get(position);

            // Made visible on every bind, so each bound row shows the accept and reject buttons
            // whatever the ride's data.
            holder.ll_accept.setVisibility(View.VISIBLE);

            holder.tv_accept.setTypeface(common_methods.getFont(mActivity, 12));
            holder.tv_reject.setTypeface(common_methods.getFont(mActivity, 12));
            holder.tv_name.setTypeface(common_methods.getFont(mActivity, 12));
            holder.tv_time.setTypeface(common_methods.getFont(mActivity, 12));
            holder.tv_location_pick.setTypeface(common_methods.getFont(mActivity, 14));
            holder.tv_location_detination.setTypeface(common_methods.getFont(mActivity, 14));
            holder.tv_rate.setTypeface(common_methods.getFont(mActivity, 12));

            holder.im_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Below Android 6.0 permissions come with the install, so the tap goes
                    // straight to phoneCall. From 6.0 up, the runtime permission is checked. If it
                    // is missing, it is requested from the activity with request code 9, and that
                    // tap does not dial.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        phoneCall(ongoindatalist.get(position).getCustmobilenumber());
                    } else {
                        if (ActivityCompat.checkSelfPermission(mActivity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            phoneCall(ongoindatalist.get(position).getCustmobilenumber());
                        } else {
                            String[] PERMISSIONS = {Manifest.permission.CALL_PHONE};
                            ActivityCompat.requestPermissions(mActivity, PERMISSIONS, 9);
                        }
                    }
                }
            });

            // The customer name is capitalised through common_methods before display.
            if (Validation.isRequiredField(rideDetail.getCustomername())) {
                holder.tv_name.setText(common_methods.getfirstCapital(rideDetail.getCustomername()));
            } else {
                holder.tv_name.setText("");
            }
            // Each field is set or cleared, so a recycled row never keeps the previous ride's.
            if (Validation.isRequiredField(rideDetail.getEstimationtime())) {
                holder.tv_time.setText(rideDetail.getEstimationtime());
            } else {
                holder.tv_time.setText("");
            }
            if (Validation.isRequiredField(rideDetail.getPickuplocation())) {
                holder.tv_location_pick.setText(rideDetail.getPickuplocation());
            } else {
                holder.tv_location_pick.setText("");
            }
            if (Validation.isRequiredField(rideDetail.getPrice())) {
                holder.tv_rate.setText(rideDetail.getPrice() + " Rs");
            } else {
                holder.tv_rate.setText("");
            }
            // A missing picture sets a null URI, so a recycled row does not keep the previous
            // customer's photo.
            if (Validation.isRequiredField(rideDetail.getCustpic())) {
                String url = "http://www.ride-admin.example/photos/" + rideDetail.getCustpic();
                holder.user_pic.setImageURI(url);
            } else {
                holder.user_pic.setImageURI((String) null);
            }
            // Unlike the other fields, the shop line is hidden when empty instead of being
            // cleared, and it is made visible again when a later ride has a shop.
            if (Validation.isRequiredField(rideDetail.getShopname())) {
                holder.tv_shop.setText(common_methods.getfirstCapital(rideDetail.getShopname()));
                holder.tv_shop.setVisibility(View.VISIBLE);
            } else {
                holder.tv_shop.setVisibility(View.GONE);
            }
            if (Validation.isRequiredField(rideDetail.getDroplocation())) {
                holder.tv_location_detination.setText(rideDetail.getDroplocation());
            } else {
                holder.tv_location_detination.setText("");
            }
            if (Validation.isRequiredField(rideDetail.getCustomername())) {
                holder.tv_name.setText(common_methods.getfirstCapital(rideDetail.getCustomername()));
            }

            holder.tv_accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action comes from the button's displayed text at click time, not from a
                    // ride status field, so it depends on how that text is set.
                    String tv_status = holder.tv_accept.getText().toString();
                    String bookingID = ongoindatalist.get(position).getBookingid();

                    if (tv_status.equalsIgnoreCase(ACCEPT)) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            //api accept
                            callAcceptRide(bookingID);
                        }
                    } else if (tv_status.equalsIgnoreCase(PICUP)) {
                    } else if (tv_status.equalsIgnoreCase(START)) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            // START opens the OTP dialog with the ride's price as the fare; the
                            // start request is sent only after an OTP is entered there.
                            dialogStartRide(ongoindatalist.get(position).getBookingid(),ongoindatalist.get(position).getPrice());
                        }
                    } else if (tv_status.equalsIgnoreCase(FINESH)) {
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {

                            // FINISH ends the ride straight away, with no confirmation dialog.
                            callRideEndApi(bookingID);
                        }
                    }
                }
            });

            holder.tv_reject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the booking id to CancelRideReasonFragment.getIntence and pushes the
                    // result through the activity, with 3 passed as given.
                    mActivity.pushFragmentDontIgnoreCurrent(CancelRideReasonFragment.getIntence(ongoindatalist.get(position).getBookingid()), 3);

                }
            });

        }
        @Override
        public int getItemCount() {
            // Reads the held list's size directly, so the list must not be null. Here the adapter
            // only ever holds onoginList, which initComponet creates before building the adapter.
            return ongoindatalist.size();
        }
        /**
         * Its fields are filled by the ViewBinding class when it is constructed, and every bind
         * reads them.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_name) TextView tv_name;
            @BindView(R.id.tv_shop) TextView tv_shop;
            @BindView(R.id.tv_location_pick) TextView tv_location_pick;
            @BindView(R.id.tv_location_detination) TextView tv_location_detination;
            @BindView(R.id.tv_time) TextView tv_time;
            @BindView(R.id.user_pic) SimpleDraweeView user_pic;
            @BindView(R.id.tv_rate) TextView tv_rate;
            @BindView(R.id.tv_accept) TextView tv_accept;
            @BindView(R.id.tv_reject) TextView tv_reject;
            @BindView(R.id.ll_accept) LinearLayout ll_accept;
            @BindView(R.id.im_call) ImageView im_call;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
    /**
     * Shows the fare and an OTP field. OK with an OTP closes the dialog and starts the ride, OK
     * with an empty field marks it with an error and stays open, and OK while offline does
     * nothing. Since cancelable is left at its default, back press closes it.
     */
    public void dialogStartRide(final String booking_id,String fare) {
        LayoutInflater inflater = mActivity.getLayoutInflater();
        View dialoglayout = inflater.inflate(R.layout.dialog_start_ride, null);
        final AlertDialog dialog = new AlertDialog.Builder(mActivity).create();

        dialog.setView(dialoglayout);
        dialog.show();

        TextView tv_fare = dialoglayout.findViewById(R.id.tv_fare);
        TextView tv_start_ride_lbl = dialoglayout.findViewById(R.id.tv_start_ride_lbl);
        final EditText edt_otp = dialoglayout.findViewById(R.id.edt_otp);
        TextView tv_ok = dialoglayout.findViewById(R.id.tv_ok);

        tv_fare.setTypeface(common_methods.getFont(mActivity, 12));
        edt_otp.setTypeface(common_methods.getFont(mActivity, 12));
        tv_ok.setTypeface(common_methods.getFont(mActivity, 12));
        tv_start_ride_lbl.setTypeface(common_methods.getFont(mActivity, 12));

        // The fare text is built from the ride's price string as given; for example, a price of
        // 250 shows as "Fare: 250/- Rs".
        tv_fare.setText("Fare: "+fare+"/- Rs");

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String OTP = edt_otp.getText().toString();
                if (Validation.isRequiredField(OTP)) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        dialog.dismiss();
                        callRideStartApi(booking_id,OTP);
                    }
                } else {
                    edt_otp.setError("Enter OTP");
                }
            }
        });
    }
    /**
     * Sends the booking id and OTP. Any reply with a body shows its message, and status 2 also
     * logs the driver out after the message. The list is not reloaded here, so the row keeps its
     * old text until a refresh.
     */
    private void callRideStartApi(String bookingId, String otp) {
        Methods.isProgressShow(mActivity);
        Call<BaseReponse> call = WebApiClient.getInstance(mActivity).getWebApi().callRideStartApi(bookingId,otp);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {

                    BaseReponse reponse = response.body();
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        if (status.equalsIgnoreCase("1")) {

                            common_methods.showMessageDialog(mActivity, reponse.getMessage());

                        } else {
                            common_methods.showMessageDialog(mActivity, reponse.getMessage());
                            if (status.equalsIgnoreCase("2"))
                                mActivity.logoutCleardata();

                        }
                    }

                    // The progress is hidden only when a response object arrives, including one
                    // with no body; onFailure hides it on its own.
                    Methods.isProgressHide();

                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();

            }
        });
    }
    /**
     * Ends the ride for the FINISH action with the same reply handling as callRideStartApi. Note
     * the order: the message dialog appears before logout, whereas the list load logs out first.
     */
    private void callRideEndApi(String bookingId) {
        Methods.isProgressShow(mActivity);
        Call<BaseReponse> call = WebApiClient.getInstance(mActivity).getWebApi().callRideEndApi(bookingId);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {

                    BaseReponse reponse = response.body();
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        if (status.equalsIgnoreCase("1")) {

                            common_methods.showMessageDialog(mActivity, reponse.getMessage());

                        } else {
                            common_methods.showMessageDialog(mActivity, reponse.getMessage());
                            if (status.equalsIgnoreCase("2"))
                                mActivity.logoutCleardata();

                        }
                    }

                    Methods.isProgressHide();

                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();

            }
        });
    }
    /**
     * Accepts the ride for the ACCEPT action with the same reply handling as the start and end
     * calls. The list is not reloaded afterwards, so the button text does not change from here.
     */
    private void callAcceptRide(String bookingId) {
        Methods.isProgressShow(mActivity);
        Call<BaseReponse> call = WebApiClient.getInstance(mActivity).getWebApi().callAcceptRideAPi(bookingId);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                if (response != null) {

                    BaseReponse reponse = response.body();
                    if (reponse != null) {
                        String status = reponse.getStatus();
                        if (status.equalsIgnoreCase("1")) {

                            common_methods.showMessageDialog(mActivity, reponse.getMessage());

                        } else {
                            common_methods.showMessageDialog(mActivity, reponse.getMessage());
                            if (status.equalsIgnoreCase("2"))
                                mActivity.logoutCleardata();

                        }
                    }

                    Methods.isProgressHide();

                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();

            }
        });
    }

}

/*
 * Shows ride-cancellation reasons, lets the user pick one or type their own, and sends the
 * cancellation for the booking id passed in the arguments. The inner adapter and the typed-reason
 * dialog share is_selected_reason and reason with the fragment. The cancel button calls the API
 * only once is_selected_reason is true and a connection is available. A success status clears the
 * stored booking and its trip_routes entry in Firebase, then empties the back stack and shows a
 * MapFragment.
 */
package com.seldaro.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvarex.mi.utils.Validation;
import com.seldaro.R;
import com.seldaro.Utile.ConnectionUtil;
import com.seldaro.Utile.Methods;
import com.seldaro.Utile.MyPreferences;
import com.seldaro.model.RideCancelReason;
import com.seldaro.reponse.BaseReponse;
import com.seldaro.webservices.WebApiClient;
import com.google.firebase.database.FirebaseDatabase;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelRideReasonFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Argument key under which getIntence stores the booking id and getBundlevalue reads it back.
     */
    public static final String KEY_BOOKING_ID = "booking_id";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_not_found)
    TextView tv_not_found;
    @BindView(R.id.tv_ride_cancel)
    TextView tv_ride_cancel;
    @BindView(R.id.progressbar)
    ProgressBar progressBar;
    List<RideCancelReason> cancelReasonList;
    CancelRideAdptor cancelRideAdptor;

    /**
     * Gate for the cancel button: set when a listed or typed reason is chosen, cleared when Other
     * Reason is tapped.
     */
    boolean is_selected_reason= false;
    /**
     * Text sent as the cancel reason; it is overwritten by row taps, by binding a selected row and
     * by the dialog's save.
     */
    String reason="";
    /**
     * Stays empty if the fragment was created without a booking_id argument.
     */
    String  booking_id="";




    /**
     * Puts param into the arguments Bundle rather than a field, so the id is still there when the
     * framework re-creates the fragment.
     */
    public static CancelRideReasonFragment getIntence(String  param) {
        CancelRideReasonFragment fragment = new CancelRideReasonFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_BOOKING_ID, param);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching, since the framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.cancel_ride_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
         // ButterKnife.bind must come first, because setHeader and initComponet use the bound
         // tv_ride_cancel and recyclerView.
         getBundlevalue();
        setHeader();
        initComponet();
    }

    /**
     * Leaves booking_id as the empty string when there are no arguments or the key is missing.
     */
    private void getBundlevalue() {
        Bundle  bundle=getArguments();
        if (bundle!=null){
            if (bundle.containsKey(KEY_BOOKING_ID)){
                booking_id= bundle.getString(KEY_BOOKING_ID);

            }
        }
    }

    private void setHeader() {
        mActivity.setToolbarTitle(8, "Cancel Ride");
        tv_ride_cancel.setTypeface(common_methods.getFont(mActivity,12));
    }


    private void initComponet() {
        // The adapter reads cancelReasonList directly, so rows added later appear after
        // notifyDataSetChanged.
        cancelReasonList= RideCancelReason.getList();

        cancelRideAdptor = new CancelRideAdptor();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cancelRideAdptor);

    }

    @OnClick({R.id.tv_ride_cancel})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ride_cancel:
                // With no reason chosen only a toast is shown; with a reason but no connection the
                // tap does nothing and shows no message.
                if (is_selected_reason){
                    if (ConnectionUtil.isInternetAvailable(mActivity)){
                        callCancleBookingAPi(booking_id,reason);
                    }
                }else {
                    Toast.makeText(mActivity,"Please select reason for cancel ride",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Renders the fragment's cancelReasonList with one checkbox per row; it keeps no copy, so
     * getItemCount follows the list's current size.
     */
    public class CancelRideAdptor extends RecyclerView.Adapter<CancelRideAdptor.MyViewHolder> {

        @Override
        public CancelRideAdptor.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cancel_ride, parent, false);
            return new CancelRideAdptor.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CancelRideAdptor.MyViewHolder holder, final int position) {
            // position is also captured by the click listener below, so a tap acts on the index
            // this row had when it was last bound.
            final RideCancelReason reasen = cancelReasonList.get(position);

            // Binding a selected row copies its text into reason; the click handler and the typed
            // reason's save set it too, so a selected row that is not rebound still counts.
            if (reasen.isIs_selected()){
                reason=reasen.getReason();
                holder.checkbox.setChecked(true);
            }else {
                holder.checkbox.setChecked(false);
            }


            holder.tv_cancel_reasen.setTypeface(common_methods.getFont(mActivity,12));
            holder.tv_cancel_reasen.setText(""+reasen.getReason());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row whose text equals Other Reason, ignoring case, opens the
                    // dialog and clears every selection, so the button stays grey and inactive
                    // until the dialog is saved.
                    if (cancelReasonList.get(position).getReason().equalsIgnoreCase("Other Reason")){
                        dialogAddOtherReason();
                        tv_ride_cancel.setBackgroundResource(R.drawable.ratangal_gray);
                        is_selected_reason=false;

                        for (int i=0;i<cancelReasonList.size();i++){
                                cancelReasonList.get(i).setIs_selected(false);
                        }
                        notifyDataSetChanged();
                    }else {
                        // For example, tapping row 2 of 4 sets reason to that row's text, marks
                        // only index 2 as selected and turns the button yellow.
                        is_selected_reason=true;
                        reason=cancelReasonList.get(position).getReason();
                        // Single selection: only the tapped row is marked. The full refresh
                        // rebinds the rows so that the checkboxes follow the new choice.
                        for (int i=0;i<cancelReasonList.size();i++){
                            if (i==position){
                                cancelReasonList.get(i).setIs_selected(true);
                            }else {
                                cancelReasonList.get(i).setIs_selected(false);

                            }
                        }
                        notifyDataSetChanged();
                        tv_ride_cancel.setBackgroundResource(R.drawable.ractangal_yellow);
                    }
                }
            });
        }



        @Override
        public int getItemCount() {
            return cancelReasonList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_cancel_reasen)
            TextView tv_cancel_reasen;
            @BindView(R.id.checkbox)
            CheckBox checkbox;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * Asks for a typed reason. Saving appends it as a new selected row and makes it reason.
     */
    public void dialogAddOtherReason(){
        // Inflated with no parent because the dialog provides the container; the views are looked
        // up on this inflated view, so it does not matter that the dialog is shown first.
        View view =mActivity.getLayoutInflater().inflate(R.layout.dialog_other_reasonadd,null);

        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();
        alertDialog.setView(view);
        alertDialog.show();
        TextView tv_title_lbl = view.findViewById(R.id.tv_title_lbl);
        TextView tv_save = view.findViewById(R.id.tv_save);

        EditText edt_reason = view.findViewById(R.id.edt_reason);

        edt_reason.setTypeface(common_methods.getFont(mActivity,12));
        tv_title_lbl.setTypeface(common_methods.getFont(mActivity,12));
        tv_save.setTypeface(common_methods.getFont(mActivity,12));


        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String dialog_resione = edt_reason.getText().toString();
                // On failure the dialog stays open with an error on the field, and nothing is
                // selected.
                if (Validation.isRequiredField(dialog_resione)){
                    is_selected_reason=true;
                    CancelRideReasonFragment.this.reason=dialog_resione;
                    tv_ride_cancel.setBackgroundResource(R.drawable.ractangal_yellow);
                    // This local reason is a list row and shadows the String field of the same
                    // name, which is why the field is set through CancelRideReasonFragment.this
                    // above.
                    RideCancelReason reason = new RideCancelReason();
                   reason.setIs_selected(true);
                    reason.setReason(dialog_resione);
                    // Each save appends a new row, so typed reasons accumulate in the list; the
                    // Other Reason tap that opened the dialog has already cleared the other
                    // selections.
                    cancelReasonList.add(reason);
                    cancelRideAdptor.notifyDataSetChanged();
                    alertDialog.dismiss();
                }else {
                    edt_reason.setError("Enter reason");
                }
            }
        });

    }



    /**
     * Shows progress and then posts the id and reason asynchronously; the callback builds the
     * Firebase path from the boooking_id parameter, not from the field.
     */
    private void callCancleBookingAPi(final String  boooking_id, String cancelReason) {
        Methods.isProgressShow(mActivity);
        Call<BaseReponse> call = WebApiClient.getInstance(mActivity).getWebApi().callBookingCancelApi(
                boooking_id, cancelReason);
        call.enqueue(new Callback<BaseReponse>() {
            @Override
            public void onResponse(Call<BaseReponse> call, Response<BaseReponse> response) {
                // The progress indicator is hidden only inside this branch, after the body has
                // been handled.
                if (response != null) {
                    BaseReponse baseReponse = response.body();
                    if (baseReponse != null) {
                        String status = baseReponse.getStatus();
                        // Status 1 is success. Status 2 shows the message and then logs the user
                        // out. Any other status only shows the message.
                        if (status.equalsIgnoreCase("1")) {
                            // Clears the stored pre_booking_id, then deletes this booking's
                            // Firebase node, e.g. trip_routes/123 for booking 123.
                            MyPreferences.setPref(mActivity,"pre_booking_id","");

                            String  trip_route="trip_routes/"+boooking_id;
                            FirebaseDatabase.getInstance().getReference().child(trip_route).removeValue();
                            // Both stack clears run before the push, so they cannot remove the
                            // MapFragment that is pushed next.
                            mActivity.clearBackStack();
                            mActivity.clearBackStackFragmets();
                            mActivity.pushFragmentDontIgnoreCurrent(new MapFragment(),1);

                        } else {
                            Toast.makeText(mActivity, "" + baseReponse.getMessage(), Toast.LENGTH_LONG).show();
                            if (status.equalsIgnoreCase("2")) {
                                mActivity.logoutCleardata();
                            }
                        }
                    }
                    Methods.isProgressHide();
                }
            }

            @Override
            public void onFailure(Call<BaseReponse> call, Throwable t) {
                // Reached on network or conversion failures: the progress is hidden and a generic
                // toast is shown, and the request is not retried.
                Log.e("test", "ERROO" + t.getMessage());
                Methods.isProgressHide();
                Toast.makeText(mActivity, "Something wrong try again", Toast.LENGTH_LONG).show();
            }
        });
    }

}

/*
 * Reads treatment history records from a Bluetooth device one id at a time, then turns them into
 * list rows and uploads them. Tapping the read button clears treatmentMap and calls
 * BleSessionManager.resetAndRequest. Each record passed to dispatchData then goes to handleData,
 * which first seeds treatmentMap with every id newer than the locally stored latest id, then
 * stores each arriving record under its id and writes the next missing id back to the device. Once
 * no id is missing, buildEntities converts every record into a keyed BleChsticNetEntity, sorts the
 * rows and shows them, and the right title button submits that list through AppApi.
 */
package com.sc.tengsen.newa_android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.sc.tengsen.newa_android.R;
import com.sc.tengsen.newa_android.adpter.CarUseHistoryItemAdpter;
import com.sc.tengsen.newa_android.base.BaseActivity;
import com.sc.tengsen.newa_android.base.BaseApplication;
import com.sc.tengsen.newa_android.entitty.BleChsticNetEntity;
import com.sc.tengsen.newa_android.entitty.BluetoothCharacteristicDatabean;
import com.lannerio.sent.basic.CustomView.MyRecyclerView;

import app.ui.callback.SynchronousDatasCallback;
import app.ui.callback.TreatmentIdComparator;
import app.ui.callback.SynchronousDatasSaveCallback;
import app.ble.manager.BleSessionManager;
import app.ble.manager.BleUuids;
import app.api.AppApi;
import app.ui.widget2.LoadingDialogManager;
import f.l.a.a.util.LogUtils;
import f.l.a.a.util.ParamEncoder;
import f.l.a.a.util.ToastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SynchronousDatasActivity extends BaseActivity {
  @BindView(R.id.images_main_title_linear_left_images)
  public ImageView imagesMainTitleLinearLeftImages;
  @BindView(R.id.linear_main_title_left)
  public LinearLayout linearMainTitleLeft;
  @BindView(R.id.linear_main_title_right)
  public RelativeLayout linearMainTitleRight;
  @BindView(R.id.button_synchronous_data)
  public Button button;
  /**
   * Built while the activity object's fields are initialised; requireNonNull throws a
   * NullPointerException if BleSessionManager.getInstance returns null. It is added to the manager
   * in initView and removed in onDestroy.
   */
  public BleSessionManager.BleCallback bleCallback = new SynchronousDatasCallback(this,
          Objects.requireNonNull(BleSessionManager.getInstance(this)));
  @BindView(R.id.top_view)
  public View topView;
  @BindView(R.id.linearlayout_no_content)
  public LinearLayout linearlayoutNoContent;
  @BindView(R.id.recycler_content_lists)  public MyRecyclerView recyclerContentLists;
  @BindView(R.id.text_main_title_linear_right_title)
  public TextView textMainTitleLinearRightTitle;
  @BindView(R.id.text_main_top_title)
  public TextView textMainTopTitle;
  public CarUseHistoryItemAdpter itemAdapter;
  /**
   * Rows rebuilt by buildEntities; submitData uploads the whole list and takes the last-treatment
   * value from its first element.
   */
  public List<BleChsticNetEntity> entities=new ArrayList<>();
  @BindView(R.id.text_main_title_linear_left_title)
  public TextView textMainTitleLinearLeftTitle;
  /**
   * Keyed by treatment id; a null value marks an id still to be read from the device. handleData
   * fills it, and each read tap empties it.
   */
  public Map<Integer, BluetoothCharacteristicDatabean> treatmentMap = new HashMap<>();
  @BindView(R.id.linear_no_have_msg)
  public LinearLayout linearNoHaveMsg;
    @BindView(R.id.linear_topcontent)
    public LinearLayout linearTopcontent;
    @BindView(R.id.main_default_one)
    public LinearLayout mainDefaultOne;
    /**
     * True from the read-button tap until handleData finds nothing newer or has every id filled;
     * returnValue exposes it through a static accessor.
     */
    public boolean syncing=false;
    public static boolean  returnValue(SynchronousDatasActivity activity){
    return activity.syncing;
  }
  private void initView() {
           // Paired with removeCallback in onDestroy, so the manager stops calling into this
           // activity once it is destroyed.
           BleSessionManager.getInstance(SynchronousDatasActivity.this).addCallback(bleCallback);
      textMainTitleLinearRightTitle.setText("同步");
         textMainTopTitle.setText("同步设备");
         LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SynchronousDatasActivity.this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    itemAdapter = new CarUseHistoryItemAdpter(SynchronousDatasActivity.this);

     recyclerContentLists.setLayoutManager(linearLayoutManager);
    recyclerContentLists.setAdapter(itemAdapter);
  }
/*数据同步*/
  private void buildEntities() {

    // Cleared first, so a second build replaces the rows instead of appending duplicates.
    entities.clear();
    // Every value is non-null here, because the only caller is handleData, and it calls this only
    // after findMissingIndex returns -1. A null value would throw on the first getter.
    for (Integer i : treatmentMap.keySet()) {

      BleChsticNetEntity    item = new BleChsticNetEntity();

      BluetoothCharacteristicDatabean databean = treatmentMap.get(i);
      /*转义数据格式 */
      item.setPosition_id("0");
      item.setRf_power_strength(BluetoothCharacteristicDatabean.rotateBytes(databean.getRf_power_strength()));
      item.setTreatment_duration(BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_duration()));
      item.setTreatment_date_and_time(BluetoothCharacteristicDatabean.formatDateTime(databean.getTreatment_date_and_time(), null));
      item.setOperating_battery_voltage(BluetoothCharacteristicDatabean.rotateBytes(databean.getOperating_battery_voltage()));
      item.setIdle_battery_voltage(BluetoothCharacteristicDatabean.rotateBytes(databean.getIdle_battery_voltage()));
      item.setOptimal_temperature_counter(BluetoothCharacteristicDatabean.rotateBytes(databean.getOptimal_temperature_counter()));
      item.setMaximum_temperature_counter(BluetoothCharacteristicDatabean.rotateBytes(databean.getMaximum_temperature_counter()));
      item.setBad_contact_counter(BluetoothCharacteristicDatabean.rotateBytes(databean.getBad_contact_counter()));
      item.setAverage_temperature(BluetoothCharacteristicDatabean.rotateBytes(databean.getAverage_temperature()));
      item.setNo_motion_counter(BluetoothCharacteristicDatabean.rotateBytes(databean.getNo_motion_counter()));
      item.setTreatment_ended_no_motion(BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_ended_no_motion()));
      item.setLocal_time(BluetoothCharacteristicDatabean.formatDateTime(databean.getLocal_time(), null));
      item.setTreatment_id(BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_id()));
      item.setLast_treatment(BluetoothCharacteristicDatabean.rotateBytes(databean.getLast_treatment()));
      item.setFirmware_version(BluetoothCharacteristicDatabean.formatDottedBytes(databean.getFirmware_version()));
       // The key comes from a second map that holds the same converted fields except local time,
       // treatment id and last treatment. joinParams turns the map into one string and digest
       // reduces that string to the stored key, so the three omitted fields do not affect it.
       Map<String, String> map = new HashMap<>();
      /*转义数据格式 */
      map.put("position_id", "0");
      map.put("rf_power_strength", BluetoothCharacteristicDatabean.rotateBytes(databean.getRf_power_strength()));
      map.put("treatment_duration", BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_duration()));
      map.put("treatment_date_and_time", BluetoothCharacteristicDatabean.formatDateTime(databean.getTreatment_date_and_time(), null));
      map.put("operating_battery_voltage", BluetoothCharacteristicDatabean.rotateBytes(databean.getOperating_battery_voltage()));
      map.put("idle_battery_voltage", BluetoothCharacteristicDatabean.rotateBytes(databean.getIdle_battery_voltage()));
      map.put("optimal_temperature_counter", BluetoothCharacteristicDatabean.rotateBytes(databean.getOptimal_temperature_counter()));
      map.put("maximum_temperature_counter", BluetoothCharacteristicDatabean.rotateBytes(databean.getMaximum_temperature_counter()));
      map.put("bad_contact_counter", BluetoothCharacteristicDatabean.rotateBytes(databean.getBad_contact_counter()));
      map.put("average_temperature", BluetoothCharacteristicDatabean.rotateBytes(databean.getAverage_temperature()));
      map.put("no_motion_counter", BluetoothCharacteristicDatabean.rotateBytes(databean.getNo_motion_counter()));
      map.put("treatment_ended_no_motion", BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_ended_no_motion()));
      map.put("firmware_version", BluetoothCharacteristicDatabean.formatDottedBytes(databean.getFirmware_version()));
      String encode = ParamEncoder.joinParams(map);
      String decode = ParamEncoder.digest(encode);
      item.setKey(decode);

      this.entities.add(item);

    }
    // Sorted after the loop because HashMap iteration has no defined order. The comparator decides
    // which row comes first, and submitData relies on that row for the last-treatment value.
    Collections.sort(entities, new TreatmentIdComparator(SynchronousDatasActivity.this));
    LogUtils.logError("qt", "获取到的所有历史数据---》" + JSON.toJSONString(entities));
      itemAdapter.setData(entities);

      // Closes the dialog opened by the read tap. The empty-state views are hidden only when at
      // least one row was built.
      LoadingDialogManager.getInstance().dismiss();
      if (entities!=null&&entities.size()>0){
           if(linearlayoutNoContent!=null){
                linearlayoutNoContent.setVisibility(View.GONE);
               linearNoHaveMsg.setVisibility(View.GONE);
           }
      }

  }


  private void submitData() {/*数据提交*/
    // With nothing read yet, or an empty build, it shows a toast and sends no request.
    if (entities == null || entities.isEmpty()) {
      ToastManager.getInstance().show("没有需要同步的数据");
      return;
    }
   LoadingDialogManager.getInstance().show(this);
    Map<String, String> paramMap = new HashMap<>();
    paramMap.put("list", JSON.toJSONString(entities));
    // Taken from the first row after sorting and handed to the save callback along with the AppApi
    // instance.
    String Last_treatment = entities.get(0).getLast_treatment();
    LogUtils.logError("qt", JSON.toJSONString(paramMap));
    AppApi.getInstance().doAllTreatment(SynchronousDatasActivity.this, paramMap,
            new SynchronousDatasSaveCallback(SynchronousDatasActivity.this,
                    Objects.requireNonNull(AppApi.getInstance()), Last_treatment));
  }
  @Override
  public void initViews() {/*初始化视图*/
   ButterKnife.bind(this);
    /*init*/
   initView();
  }
  /* 遍历查找缺失的index */
  public int findMissingIndex() {
    // Returns the first null-valued key in HashMap iteration order, which is not guaranteed to be
    // ascending. It returns -1 when every id is filled, and also when the map is empty.
    for (Integer i : treatmentMap.keySet()) {
      BluetoothCharacteristicDatabean bluetoothCharacteristicDatabean = treatmentMap.get(i);
      if (bluetoothCharacteristicDatabean == null) {
        return i;
      }
    }
/*表格数据全部获取到了*/
      return -1;
  }

  @Override
    public void onDestroy() {
        BleSessionManager.getInstance(SynchronousDatasActivity.this).removeCallback(bleCallback);
        super.onDestroy();
    }

    @OnClick({R.id.linear_main_title_left, R.id.linear_main_title_right, R.id.button_synchronous_data})
    public void onViewClicked(View view) {/*蓝牙同步数据*/
       switch (view.getId()){
          case R.id.linear_main_title_left:/*返回*/
             finish();
            break;
           case R.id.linear_main_title_right:/*同步*/
               submitData();
               break;
            case R.id.button_synchronous_data:/*读取数据*/
               LoadingDialogManager.getInstance().show(this);
                syncing = true;
                // Emptying the map makes the next handleData call take the seeding branch and
                // rebuild the id range.
                treatmentMap.clear();
               BleSessionManager.getInstance(SynchronousDatasActivity.this).resetAndRequest();
                break;
       }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_synchronous_data_layout;
  }
    /**
     * Static entry that forwards to the private handleData, so code outside the class can feed in
     * one received record.
     */
    public static void dispatchData(SynchronousDatasActivity activity, BluetoothCharacteristicDatabean databean) {
        activity.handleData(databean);
    }
    /*有需要时同步数据*/
    private void handleData(BluetoothCharacteristicDatabean databean) {
        // The stored latest id defaults to -1 when nothing is saved under that key. The device's
        // latest id comes from the record's last-treatment bytes, and Integer.valueOf throws
        // NumberFormatException if the converted text is not a decimal integer.
        int localLastestId = (Integer) BaseApplication.getDataManager().getObject("lastesttreatmentidvalue", -1);
        int bideLastestId = Integer.valueOf(BluetoothCharacteristicDatabean.rotateBytes(databean.getLast_treatment()));
        // Example: a stored 8 and a device 8 mean nothing is new, so syncing ends, the empty-state
        // views show and the dialog closes.
        if (localLastestId >= bideLastestId) {
/*没有历史数据需要同步*/
            syncing = false;
           if(linearlayoutNoContent!=null){
               linearlayoutNoContent.setVisibility(View.VISIBLE);
               linearNoHaveMsg.setVisibility(View.VISIBLE);
           }
            LoadingDialogManager.getInstance().dismiss();
            return;
        }
        // Only the first record after a read tap takes this branch. It sets up the id range, but
        // its own data is not stored, so its id is requested later like any other.
        if (treatmentMap.isEmpty()) {
/*有历史数据需要同步*/
/*在数据为空的情况下初始化历史数据value*/
            int startIndex =
                    localLastestId == -1 ? 1 : localLastestId + 1;
            /*记录索引以两个字节写入设备*/
            int endIndex = Math.min(bideLastestId, 0xFFFF);
            // Example: a stored 5 and a device 8 give keys 6, 7 and 8, while a stored -1 and a
            // device 3 give 1, 2 and 3. The end is capped at 0xFFFF because the id is written back
            // as two bytes. If the start is above that cap, no keys are added and an empty list is
            // built.
            for (int i = startIndex; i < endIndex + 1; i++) {
                treatmentMap.put(i, null);
            }

        }else{
            // A later record is stored under its own treatment id only when that id is in the
            // seeded range. Other ids are ignored, and a repeated id overwrites the earlier
            // record.
            int treatmentId = Integer.valueOf(BluetoothCharacteristicDatabean.rotateBytes(databean.getTreatment_id()));
            if (treatmentMap.containsKey(treatmentId)) {
                treatmentMap.put(treatmentId, databean);
            }
        }
        // Each call requests at most one missing id, so the map fills by one record per incoming
        // call until no id is missing.
        int missingIndex = findMissingIndex();
        if (missingIndex != -1) {

            // formatTwoByteHex turns the id into the text that is written to the treatment-id
            // characteristic.
            String s = BluetoothCharacteristicDatabean.formatTwoByteHex(missingIndex);
            BleSessionManager.getInstance(SynchronousDatasActivity.this).writeCharacteristic(s, BleUuids.treatmentIdUuid.toString());

        } else {
            /*历史数据已全部获取*/
            syncing = false;
            buildEntities();
        }
    }


}

{
 "posts": [
  {
   "message": "Timer 7",
   "applink": "https://play.google.com/store/apps/details?id=com.example.timer.7",
   "appicon": "https://apps.example/icons/1.png"
  },
  {
   "message": "Notes 7",
   "applink": "https://play.google.com/store/apps/details?id=com.example.notes.7",
   "appicon": "https://apps.example/icons/2.png"
  },
  {
   "message": "Torch 7",
   "applink": "https://play.google.com/store/apps/details?id=com.example.torch.7",
   "appicon": "https://apps.example/icons/3.png"
  }
 ]
}
